// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

public final class BuiltInsPackageProvider extends DeserializedPackageProvider {
    public BuiltInsPackageProvider(StorageManager storageManager, PackageFinder finder, ModuleDescriptor module) {
        super(storageManager, finder, module);
    }
}
