// Stand-in; only what IsConstructorPredicate and TypeIndexResolver use.
package unnamed;

/** Subclasses override f (Function1's method) or invoke, which the base f calls. */
public abstract class LambdaBase {
    /** The arity is not needed here; all users have arity 1. */
    public LambdaBase(int arity) {
    }

    public Object f(Object p) {
        return invoke(p);
    }

    /** Never calls f, so overriding neither fails instead of looping. */
    protected Object invoke(Object p) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither f nor invoke");
    }
}
