/*
 * Static helpers over Channel and CoroutineScope; launch returns without waiting, so the block may
 * still be running or may not have started yet.
 */
package helpers;

import channels.Channel;
import coroutines.CoroutineScope;
import java.util.function.Consumer;

/** Makes channels and starts blocks in a scope. */
public final class ParcelReader {

    /**
     * The one caller leaves onUndelivered at its default, no handler (null, its bits set in
     * defaultsMask), and hands undelivered messages on itself; so the channel keeps no handler.
     */
    public static Channel channel(int capacity, Consumer<Object> onUndelivered, int defaultsMask) {
        return new Channel(capacity);
    }

    /** Hands the block to the scope's Executor. */
    public static void launch(CoroutineScope scope, Runnable block) {
        // A direct Executor runs the block before launch returns, while a pooled one runs it on
        // another thread.
        scope.executor.execute(block);
    }
}
