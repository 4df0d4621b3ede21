// Stand-in; only what DelegatingSimpleType uses.
package unnamed;

public abstract class SimpleTypeBase extends SimpleType {
    public abstract SimpleType h1();

    @Override
    public Annotations B() {
        return h1().B();
    }

    @Override
    public boolean Z0() {
        return h1().Z0();
    }
}
