/*
 * Checked exception that carries only the service's message, with no cause attached.
 */
package errors;

/** The auth service answered with an error that retrying will not mend. */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
