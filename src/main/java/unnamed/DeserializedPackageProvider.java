/*
 * Supplies package fragments read from metadata streams. A lookup by FqName goes through
 * packageCache to the PackageLoader built in the constructor, which asks the finder for a metadata
 * InputStream, builds a DeserializedPackageFragment from it and hands it the shared components. A
 * package with no metadata makes the loader return null, and the subpackage query answers
 * EmptyList.g for any input.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeserializedPackageProvider implements PackageFragmentProvider {
    /**
     * Must be assigned before any lookup that finds metadata. If it is still null at that point,
     * Intrinsics.throwUninitializedPropertyAccessException throws.
     */
    public DeserializationComponents components;
    public final StorageManager storageManager;
    public final PackageFinder finder;
    public final ModuleDescriptor moduleDescriptor;
    public final MemoizedFunction<FqName, PackageFragment> packageCache;

    public DeserializedPackageProvider(StorageManager storageManager, PackageFinder finder, ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");

        this.storageManager = storageManager;
        this.finder = finder;
        this.moduleDescriptor = moduleDescriptor;

        // The loader reads the outer instance through a cast to BuiltInsPackageProvider, so a
        // subclass of any other type throws ClassCastException on its first lookup.
        final class PackageLoader extends LambdaBase implements Function1<FqName, PackageFragment> {
            @Override
            public Object f(Object o) {
                FqName fqName = (FqName) o;
                Intrinsics.checkNotNullParameter(fqName, "fqName");

                // The package contents are read through the concrete built-ins provider
                DeserializedPackageProvider provider = (BuiltInsPackageProvider) DeserializedPackageProvider.this;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                // A null stream means the finder has no metadata for this package; the loader then
                // returns null without touching components.
                InputStream inputStream = provider.finder.findMetadata(fqName);
                // DeserializedPackageFragment.K0 gets the package name, the storage manager, the
                // module and the stream, with false as its last argument.
                DeserializedPackageFragment fragment = inputStream != null ? DeserializedPackageFragment.K0(fqName, provider.storageManager, provider.moduleDescriptor, inputStream, false) : null;
                if (fragment != null) {
                    DeserializationComponents components = DeserializedPackageProvider.this.components;
                    if (components == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    } else {
                        // G0 receives components before the fragment is returned, so every
                        // fragment the loader yields has been given them.
                        fragment.G0(components);
                        return fragment;
                    }
                } else {
                    return null;
                }
            }

            public PackageLoader() {
                super(1);
            }
        }
        // The loader goes to storageManager.h and the result is stored in packageCache; lookups
        // reach the loader only through packageCache.f.
        this.packageCache = this.storageManager.h(new PackageLoader());
    }

    @Override
    public List<PackageFragment> a(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // packageCache.f may yield null for a package without metadata, and that value is passed
        // to CollectionsKt.w2 as it is.
        return CollectionsKt.w2(packageCache.f(fqName));
    }

    @Override
    public Collection<FqName> x(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // Neither fqName nor nameFilter affects the result; both are only null-checked.
        return EmptyList.g;
    }
}
