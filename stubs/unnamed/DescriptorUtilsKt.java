// Stand-in; only what NumberClassIds uses.
package unnamed;

public final class DescriptorUtilsKt {
    public static ClassId getClassId(ClassDescriptor descriptor) {
        return descriptor.getClassId();
    }
}
