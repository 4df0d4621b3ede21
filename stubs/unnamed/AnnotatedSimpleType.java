// Stand-in; only what DelegatingSimpleType uses.
package unnamed;

public final class AnnotatedSimpleType extends DelegatingSimpleType {
    private final Annotations annotations;

    public AnnotatedSimpleType(SimpleType delegate, Annotations annotations) {
        super(delegate);
        this.annotations = annotations;
    }

    @Override
    public Annotations B() {
        return annotations;
    }
}
