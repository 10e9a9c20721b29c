/*
 * Static-only helper; checkArgument throws IllegalArgumentException with the given message when
 * the condition is false.
 */
package coroutines;

/** Precondition checks that fail with the caller's message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
