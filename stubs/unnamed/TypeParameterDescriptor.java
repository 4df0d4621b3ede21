// Stand-in; only what FunctionDescriptor uses.
package unnamed;

public interface TypeParameterDescriptor {
}
