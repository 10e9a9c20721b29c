/*
 * Keeps one reCAPTCHA site key per tenant in a HashMap and turns it into a token for an action
 * through a SignInBackend built from the app. A key is fetched only on a tenant's first use or on
 * a forced refresh, and the fetched key replaces any cached one.
 */
package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.SignInBackend;

import java.util.HashMap;

/** Keeps each tenant's reCAPTCHA config (its site key) and gets tokens for actions with it. */
public class RecaptchaHelper {
    public final SignInBackend backend;
    // Site keys by tenant id; a null tenant is the project itself.
    final HashMap<String, String> siteKeys = new HashMap<>();

    // The config is fetched for the app; the auth it serves needs nothing kept here.
    public RecaptchaHelper(String app, FirebaseAuth auth) {
        backend = new SignInBackend(app);
    }

    // A forced refresh follows a rejected token: the config held may be out of date.
    public Task<String> refreshRecaptchaConfig(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        String siteKey = siteKeys.get(tenantId);
        if (forceRefresh || siteKey == null) {
            siteKey = backend.fetchSiteKey(tenantId);
            siteKeys.put(tenantId, siteKey);
        }
        // The token is obtained before this returns, so the task handed back is already complete.
        return Tasks.forResult(backend.token(siteKey, action));
    }
}
