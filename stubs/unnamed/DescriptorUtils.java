// Stand-in; only what NumberClassIds uses.
package unnamed;

public final class DescriptorUtils {
    public static boolean isCompanionObject(ClassDescriptor descriptor) {
        return descriptor.isCompanionObject();
    }
}
