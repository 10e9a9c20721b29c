/*
 * A CallbackHolder answers permission checks from the context on its first query and then keeps
 * that result for its own lifetime. A permission granted later is therefore seen only by a new
 * holder. getInstance returns one shared holder whose kind is 0.
 */
package app.webview.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingPermissionsTest {
    private static final String NETWORK = "android.permission.ACCESS_NETWORK_STATE";
    private static final String WAKE_LOCK = "android.permission.WAKE_LOCK";

    @Test
    public void checksAnswerFromTheContextAndStayCached() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(NETWORK, WAKE_LOCK);
        CallbackHolder holder = new CallbackHolder(0);
        // The first queries read the denials and store them in this holder.
        assertFalse(holder.checkNetworkStatePermission(app));
        assertFalse(holder.checkWakeLockPermission(app));

        shadowOf(app).grantPermissions(NETWORK, WAKE_LOCK);
        // The grant is not seen here, because the holder still answers from its stored false
        // results.
        assertFalse(holder.checkNetworkStatePermission(app));
        assertFalse(holder.checkWakeLockPermission(app));
        CallbackHolder fresh = new CallbackHolder(0);
        // A holder created after the grant reads the new state.
        assertTrue(fresh.checkNetworkStatePermission(app));
        assertTrue(fresh.checkWakeLockPermission(app));

        assertSame(CallbackHolder.getInstance(), CallbackHolder.getInstance());
        assertEquals(0, CallbackHolder.getInstance().kind);
    }
}
