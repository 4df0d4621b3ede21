// Stand-in; only what DelegatingSimpleType and FunctionDescriptor use.
package unnamed;

public abstract class KotlinType {
    public abstract Annotations B();

    /** Whether the type is marked nullable. */
    public abstract boolean Z0();
}
