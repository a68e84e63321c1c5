package ai.dordevik.anurasdk.utils;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 *
 * Various helper functions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Assertions {

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(@Nullable T reference, Object errorMessage) {
        // Returning the reference lets the check sit inline in an assignment.
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of throwing a
            // second NullPointerException.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // The message goes through String.valueOf here as well, so a null message is allowed.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            // Thrown without a message, so callers get only the stack trace.
            throw new IllegalStateException();
        }
    }

}
