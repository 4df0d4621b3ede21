/*
 * Abstract SimpleTypeBase that keeps a non-null SimpleType delegate, returns it from h1, and
 * answers the annotation and flag variants by returning itself or building a new type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingSimpleType extends SimpleTypeBase {
    public final SimpleType delegate;

    @Override
    public UnwrappedType e1(Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // The test is by reference against what B() returns, so an equal but distinct Annotations
        // object still produces a new AnnotatedSimpleType wrapping this.
        return newAnnotations != this.B() ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    @Override
    public SimpleType h1() {
        return this.delegate;
    }

    @Override
    public UnwrappedType c1(boolean newNullability) {
        return this.f1_2(newNullability);
    }

    @Override
    public SimpleType f1_2(boolean newNullability) {
        // When the flag already equals Z0() this is returned; otherwise the delegate builds the
        // changed type and g1_2 reapplies B(), so the result is based on the delegate, not this
        // wrapper.
        return newNullability == this.Z0() ? this : this.delegate.f1_2(newNullability).g1_2(this.B());
    }

    @Override
    public SimpleType g1_2(Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return newAnnotations != this.B() ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    public DelegatingSimpleType(SimpleType delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
