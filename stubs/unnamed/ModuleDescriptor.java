// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

public interface ModuleDescriptor {
    ClassDescriptor findClass(ClassId classId);
}
