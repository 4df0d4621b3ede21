// Stand-in; only what DelegatingSimpleType and TypeEnhancer use.
package unnamed;

public abstract class SimpleType extends UnwrappedType {
    public abstract SimpleType f1_2(boolean newNullability);

    public abstract SimpleType g1_2(Annotations newAnnotations);
}
