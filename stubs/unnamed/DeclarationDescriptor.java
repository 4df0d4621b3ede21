// Stand-in; only what IsConstructorPredicate and FunctionDescriptor use.
package unnamed;

public interface DeclarationDescriptor {
    DeclarationDescriptor getContainingDeclaration();
}
