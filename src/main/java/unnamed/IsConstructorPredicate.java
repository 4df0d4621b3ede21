/*
 * A stateless, shared predicate that reports whether a declaration descriptor is a
 * ConstructorDescriptor, returning the answer as a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IsConstructorPredicate
        extends LambdaBase
        implements Function1<DeclarationDescriptor, Boolean> {

    public static final IsConstructorPredicate INSTANCE;

    static {
        IsConstructorPredicate instance = new IsConstructorPredicate();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object o) {
        // A non-descriptor argument fails this cast with ClassCastException; a null one passes the
        // cast and is then rejected by the Intrinsics check.
        DeclarationDescriptor it = (DeclarationDescriptor) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it instanceof ConstructorDescriptor;
    }

    public IsConstructorPredicate() {
        super(1);
    }

}
