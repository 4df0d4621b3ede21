// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

public interface PackageFragment {
}
