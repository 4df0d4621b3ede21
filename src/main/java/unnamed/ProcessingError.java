/*
 * An Error for a processing failure; its constructor rejects a null message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingError extends Error {
    public ProcessingError(String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
