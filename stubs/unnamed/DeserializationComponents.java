// Stand-in; only what DeserializedPackageProvider and TypeIndexResolver use.
package unnamed;

public abstract class DeserializationComponents {
    public ModuleDescriptor moduleDescriptor;

    public abstract ClassDescriptor deserializeClass(ClassId classId);
}
