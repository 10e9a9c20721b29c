/*
 * Tests CallbackHolder.fetchAccountResult against a fake auth service held in a local binder. The
 * fake records what it was asked and answers with a chosen Bundle. Each test checks how that
 * answer becomes a token string or an exception.
 */
package app.webview.bridge;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.auth.zze;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import errors.AuthException;

@RunWith(RobolectricTestRunner.class)
public class AccountTokenTest {
    private final Account account = new Account("user@example.com", "com.google");
    private final Context context = RuntimeEnvironment.getApplication();

    /** Plays the host's auth service behind a local binder, answering with the given bundle. */
    private IBinder service(Bundle answer, Object[] asked) {
        Binder binder = new Binder();
        // attachInterface makes queryLocalInterface on this binder return this object for
        // zze.DESCRIPTOR, so the call stays in-process and its arguments arrive without being
        // parceled.
        binder.attachInterface(new zze() {
            @Override
            public Bundle zze(Account account, String scope, Bundle options) {
                // Records the arguments in the caller's array so tests can check exactly what
                // reached the service.
                asked[0] = account;
                asked[1] = scope;
                asked[2] = options;
                return answer;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }, zze.DESCRIPTOR);
        return binder;
    }

    private Object fetch(Bundle answer, Object[] asked) throws Exception {
        Bundle options = new Bundle();
        CallbackHolder call = new CallbackHolder(account, "oauth2:email", options, context, 0);
        Object token = call.fetchAccountResult(service(answer, asked));
        // The same instance, not an equal copy: the options bundle given to the holder reaches the
        // service untouched.
        assertSame(options, asked[2]);
        return token;
    }

    @Test
    public void getsTheTokenFromTheServiceBundle() throws Exception {
        Bundle answer = new Bundle();
        // A bundle with KEY_AUTHTOKEN yields that string as the result.
        answer.putString(AccountManager.KEY_AUTHTOKEN, "token-1");
        Object[] asked = new Object[3];
        assertEquals("token-1", fetch(answer, asked));
        assertEquals(account, asked[0]);
        assertEquals("oauth2:email", asked[1]);
    }

    @Test
    public void anErrorBundleIsAnAuthExceptionAndANetworkErrorAnIOException() throws Exception {
        Bundle answer = new Bundle();
        answer.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION);
        answer.putString(AccountManager.KEY_ERROR_MESSAGE, "BadAuthentication");
        // A bad-authentication code becomes an AuthException carrying the KEY_ERROR_MESSAGE text.
        AuthException denied = assertThrows(AuthException.class, () -> fetch(answer, new Object[3]));
        assertEquals("BadAuthentication", denied.getMessage());

        // The same bundle with the network error code gives an IOException instead, though its
        // message is unchanged.
        answer.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_NETWORK_ERROR);
        assertThrows(IOException.class, () -> fetch(answer, new Object[3]));
    }

    @Test
    public void aNullBundleIsAnIOException() {
        // A null bundle becomes an IOException with a fixed message.
        IOException failed = assertThrows(IOException.class, () -> fetch(null, new Object[3]));
        assertEquals("Service call returned null", failed.getMessage());
        // A bundle with neither a token nor an error code is no answer either.
        assertThrows(IOException.class, () -> fetch(new Bundle(), new Object[3]));
    }
}
