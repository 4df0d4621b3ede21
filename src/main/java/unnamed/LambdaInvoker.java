/*
 * Runs the computation held by a ResultWrapper.Entry argument and returns its result.
 */
package unnamed;

public class LambdaInvoker implements Function1 {
    @Override
    public Object f(Object t1) {
        return ((ResultWrapper.Entry) t1).computation.invoke();
    }
}
