/*
 * Chains a retry onto a token task: then passes the finished token string to the stored call and
 * returns that call's task.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.function.Function;

/** The caller's retry: makes its call again with the reCAPTCHA token that the task before yields. */
public class TokenContinuation<T> implements Continuation<String, Task<T>> {
    public final Function<String, Task<T>> call;

    public TokenContinuation(Function<String, Task<T>> call) {
        this.call = call;
    }

    @Override
    public Task<T> then(Task<String> token) {
        // getResult throws if the token task failed, so the call never runs in that case.
        return call.apply(token.getResult());
    }
}
