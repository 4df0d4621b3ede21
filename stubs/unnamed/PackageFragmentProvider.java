// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface PackageFragmentProvider {
    List<PackageFragment> a(FqName fqName);

    Collection<FqName> x(FqName fqName, Function1<? super Name, Boolean> nameFilter);
}
