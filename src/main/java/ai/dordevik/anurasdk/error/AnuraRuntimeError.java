/*
 * Unchecked exception for library-internal failures. The no-argument form carries a fixed message
 * for paths that should be unreachable.
 */
package ai.dordevik.anurasdk.error;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AnuraRuntimeError extends RuntimeException {

    public AnuraRuntimeError() {
        super("It is a programming error, impossible to reach here!");
    }

    public AnuraRuntimeError(String message) {
        super(message);
    }

    public AnuraRuntimeError(String message, Throwable cause) {
        super(message, cause);
    }
}
