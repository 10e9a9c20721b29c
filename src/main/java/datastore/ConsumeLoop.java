/*
 * Consumes queued messages on the thread it was launched on, passing each to the MessageConsumer
 * in holder.secondary until the shared counter in holder.extra reaches zero.
 */
package datastore;

import app.webview.bridge.CallbackHolder;
import channels.Channel;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A kind 2 holder's consumer loop, launched for the first pending message. Each send counts one
 * pending message in extra after queueing it, so the loop finds a message for every count it takes
 * down, and the send that finds the count back at 0 launches a new loop.
 */
public final class ConsumeLoop implements Runnable {

    public final CallbackHolder holder;

    /** continuation: where a suspending loop would resume its caller; this one runs to its end, so it takes none. */
    public ConsumeLoop(CallbackHolder holder, Object continuation) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AtomicInteger pending = (AtomicInteger) holder.extra;
        // With two sends queued the count is 2: the first pass consumes one and leaves 1, and the
        // second consumes the other and leaves 0, which ends the loop.
        do {
            Message message = (Message) ((Channel) holder.tertiary).poll();
            if (message == null) {
                // The job ended and its handler took the queue: those messages went to onUndelivered.
                return;
            }
            ((MessageConsumer) holder.secondary).consume(message);
        } while (pending.decrementAndGet() != 0);
    }
}
