// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class DeserializedPackageFragment implements PackageFragment {
    private byte[] metadata;
    private DeserializationComponents components;

    public static DeserializedPackageFragment K0(FqName fqName, StorageManager storageManager, ModuleDescriptor module, InputStream input, boolean isFallback) {
        DeserializedPackageFragment fragment = new DeserializedPackageFragment();
        try (input) {
            fragment.metadata = input.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return fragment;
    }

    public void G0(DeserializationComponents components) {
        this.components = components;
    }
}
