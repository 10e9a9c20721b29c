/*
 * Throws a NullPointerException when the value is null and otherwise returns without effect.
 */
package checks;

/** Checks the project's code makes on values it was handed. */
public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
