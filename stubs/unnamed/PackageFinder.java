// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

import java.io.InputStream;

public interface PackageFinder {
    InputStream findMetadata(FqName fqName);
}
