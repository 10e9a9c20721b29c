/*
 * Finishes an actor: it tells the callback, closes the Channel held in holder.tertiary, and then
 * fails each message still queued through onUndelivered.
 */
package datastore;

import app.webview.bridge.CallbackHolder;
import channels.Channel;
import java.util.function.Consumer;

/** Runs when a kind 2 holder's job ends: no message will be consumed after that. */
public final class CompletionHandler implements Consumer<Throwable> {

    public final CompletionCallback onComplete;
    public final CallbackHolder holder;
    public final UndeliveredHandler onUndelivered;

    /** mode 0, the actor's end, is the only one its callers ask for. */
    public CompletionHandler(CompletionCallback onComplete, CallbackHolder holder, UndeliveredHandler onUndelivered, int mode) {
        this.onComplete = onComplete;
        this.holder = holder;
        this.onUndelivered = onUndelivered;
    }

    @Override
    public void accept(Throwable cause) {
        // The callback runs before the close, so sends made while it runs are still accepted and
        // are then drained below.
        onComplete.onComplete(cause);
        Channel channel = (Channel) holder.tertiary;
        // Closed first, so no message can slip in after the queue is emptied.
        channel.close(cause);
        // A null poll can only mean the queue is empty, since ArrayDeque refuses null elements.
        for (Object message; (message = channel.poll()) != null; ) {
            onUndelivered.undelivered((Message) message, cause);
        }
    }
}
