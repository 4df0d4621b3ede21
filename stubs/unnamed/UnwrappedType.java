// Stand-in; only what DelegatingSimpleType uses.
package unnamed;

public abstract class UnwrappedType extends KotlinType {
    public abstract UnwrappedType c1(boolean newNullability);

    public abstract UnwrappedType e1(Annotations newAnnotations);
}
