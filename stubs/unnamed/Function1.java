// Stand-in; only what LambdaInvoker and others use.
package unnamed;

/** P and R only document the types. */
public interface Function1<P, R> {
    Object f(Object p);
}
