// Stand-in; only what LambdaInvoker uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultWrapper {
    public static final class Entry {
        public Function0<?> computation;
    }
}
