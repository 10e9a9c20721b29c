/*
 * CompletionHandler calls this first, before the channel is closed and drained.
 */
package datastore;

/** Told the cause the actor's job ended with (null for a normal end). */
public interface CompletionCallback {

    void onComplete(Throwable cause);
}
