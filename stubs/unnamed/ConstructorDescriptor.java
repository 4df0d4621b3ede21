// Stand-in; only what IsConstructorPredicate uses.
package unnamed;

public interface ConstructorDescriptor extends FunctionDescriptor {
}
