// Stand-in; only what DeserializedPackageProvider and NumberClassIds use.
package unnamed;

public final class FqName {
    private final String name;

    public FqName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
