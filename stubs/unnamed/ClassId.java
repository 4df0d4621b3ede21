// Stand-in; only what NumberClassIds and others use.
package unnamed;

public final class ClassId {
    /** Package, '/', then the dotted relative name, as in kotlin/Int.Companion. */
    private final String name;
    /** Whether the class is local. */
    public final boolean c;

    public ClassId(String name, boolean local) {
        this.name = name;
        this.c = local;
    }

    public static ClassId topLevel(FqName fqName) {
        String s = fqName.toString();
        int dot = s.lastIndexOf('.');
        return new ClassId(s.substring(0, Math.max(dot, 0)) + "/" + s.substring(dot + 1), false);
    }

    public ClassId getOuterClassId() {
        int dot = name.lastIndexOf('.');
        return dot > name.indexOf('/') ? new ClassId(name.substring(0, dot), c) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassId && ((ClassId) o).name.equals(name) && ((ClassId) o).c == c;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
