/*
 * Turns the auth service's result Bundle into a token or an exception through parseResult; the
 * private constructor stops anyone from creating an instance.
 */
package auth;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

import errors.AuthException;

/** Reads the auth service's answers. */
public final class AuthUtil {
    private AuthUtil() {
    }

    /**
     * The token from the service's bundle. A network error may pass on a retry, so it is an
     * IOException; any other error is an AuthException.
     */
    public static String parseResult(Context context, Bundle bundle) throws IOException, AuthException {
        // The token is checked first, so it is returned even if the bundle also carries an error
        // code.
        String token = bundle.getString(AccountManager.KEY_AUTHTOKEN);
        if (token != null) {
            return token;
        }
        String message = bundle.getString(AccountManager.KEY_ERROR_MESSAGE);
        // A bundle with neither a token nor an error code gets an IOException, not an
        // AuthException, so callers handle it like a network failure.
        if (!bundle.containsKey(AccountManager.KEY_ERROR_CODE)) {
            throw new IOException("Invalid response: no token and no error");
        }
        // ERROR_CODE_NETWORK_ERROR gives an IOException, while any other code, such as
        // ERROR_CODE_BAD_ARGUMENTS, gives an AuthException; either way the message is null if the
        // bundle lacks one.
        if (bundle.getInt(AccountManager.KEY_ERROR_CODE) == AccountManager.ERROR_CODE_NETWORK_ERROR) {
            throw new IOException(message);
        }
        throw new AuthException(message);
    }
}
