/*
 * These tests run a CallbackHolder as a continuation on an already finished first task. A success
 * passes through unchanged. A RECAPTCHA_TOKEN_REQUIRED failure makes it get a token from the
 * FirebaseAuth's recaptcha helper and run the retry with that token. If the retry fails with
 * RECAPTCHA_TOKEN_INVALID, the config is fetched again and the retry is repeated. Any other
 * failure is passed on. The tokens list records each retry's token in order, and backend.fetches
 * counts the config fetches.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import recaptcha.RecaptchaHelper;
import tasks.TokenContinuation;

@RunWith(RobolectricTestRunner.class)
public class RecaptchaFallbackTest {
    /**
     * One auth object is shared by every run in a test, so its recaptcha helper and cached configs
     * carry over from one run to the next.
     */
    final FirebaseAuth auth = new FirebaseAuth("app");
    final Exception required = new Exception("RECAPTCHA_TOKEN_REQUIRED");
    final List<String> tokens = new ArrayList<>();
    /**
     * The tenant is read on each run, so changing it between runs switches the config that is
     * used.
     */
    String tenant = "t1";

    // The first attempt ends with `first`; each retry records its token and fails with the next
    // of `failures`, then succeeds.
    Task<?> run(Task<?> first, Exception... failures) {
        // before lets run be called several times in one test; tries counts only this run's
        // retries.
        int before = tokens.size();
        TokenContinuation<String> retry = new TokenContinuation<>(token -> {
            tokens.add(token);
            int tries = tokens.size() - before;
            // For example, with one failure the first retry (tries 1) fails with failures[0], and
            // the second (tries 2, more than 1) returns "signed in".
            return tries <= failures.length ? Tasks.forException(failures[tries - 1]) : Tasks.forResult("signed in");
        });
        // then is called directly on a finished task, and the tests read the returned task at once
        // with getResult or getException.
        return (Task<?>) new CallbackHolder(new RecaptchaAction("login"), auth, tenant, retry).then(first);
    }

    @Test
    public void successPassesThrough() {
        assertEquals("first", run(Tasks.forResult("first")).getResult());
        // A success never creates a helper.
        assertNull(auth.getRecaptchaHelper());
        assertTrue(tokens.isEmpty());
    }

    @Test
    public void tokenRequiredRetriesWithATokenFromOneHelper() {
        assertEquals("signed in", run(Tasks.forException(required)).getResult());
        RecaptchaHelper helper = auth.getRecaptchaHelper();
        // The second run reuses the same helper and its cached config: there is still only one
        // fetch, and both retries get the same token.
        assertEquals("signed in", run(Tasks.forException(required)).getResult());
        assertSame(helper, auth.getRecaptchaHelper());
        assertEquals(1, helper.backend.fetches);
        assertEquals(Arrays.asList("app/t1/key1:login", "app/t1/key1:login"), tokens);
    }

    @Test
    public void invalidTokenRefreshesTheConfigAndRetries() {
        Task<?> result = run(Tasks.forException(required), new Exception("RECAPTCHA_TOKEN_INVALID"));
        assertEquals("signed in", result.getResult());
        // The invalid token forces a second fetch, and the retry gets the new key2 token.
        assertEquals(2, auth.getRecaptchaHelper().backend.fetches);
        assertEquals(Arrays.asList("app/t1/key1:login", "app/t1/key2:login"), tokens);
    }

    @Test
    public void eachTenantKeepsItsOwnConfig() {
        tenant = "t2";
        // Key numbers count fetches across tenants. t2's fetch gives key1, t1's first fetch key2,
        // and t1's refresh key3. t2's second run then reuses key1 with no new fetch.
        run(Tasks.forException(required));
        tenant = "t1";
        run(Tasks.forException(required), new Exception("RECAPTCHA_TOKEN_INVALID"));
        // t1's forced refresh leaves t2's config as it was.
        tenant = "t2";
        run(Tasks.forException(required));
        assertEquals(Arrays.asList("app/t2/key1:login", "app/t1/key2:login", "app/t1/key3:login", "app/t2/key1:login"), tokens);
    }

    @Test
    public void otherFailuresPassOn() {
        Exception other = new Exception("USER_DISABLED");
        // The original exception object is passed on, not wrapped.
        assertSame(other, run(Tasks.forException(other)).getException());
        assertNull(auth.getRecaptchaHelper());
        assertEquals("Initial task failed for action login with exception - USER_DISABLED",
                ShadowLog.getLogsForTag("RecaptchaCallWrapper").get(0).msg);
        // A retry that fails for another reason is not retried again.
        assertSame(other, run(Tasks.forException(required), other).getException());
        // The required failure caused one fetch, and the retry's USER_DISABLED failure ended the
        // run without another.
        assertEquals(1, auth.getRecaptchaHelper().backend.fetches);
    }
}
