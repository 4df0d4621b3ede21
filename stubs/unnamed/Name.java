// Stand-in; only what FunctionDescriptor and DeserializedPackageProvider use.
package unnamed;

public interface Name {
}
