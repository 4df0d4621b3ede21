// Stand-in; only what DelegatingSimpleType and FunctionDescriptor use.
package unnamed;

public interface Annotations {
}
