/*
 * Bounded, closable FIFO whose methods all lock the channel itself; trySend reports a refusal by
 * returning an object rather than throwing.
 */
package channels;

import java.util.ArrayDeque;

/** A first-in first-out queue of at most capacity elements that can be closed; nothing here blocks. */
public final class Channel {

    public final int capacity;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private boolean closed;
    private Throwable cause;

    public Channel(int capacity) {
        this.capacity = capacity;
    }

    /** Null when the element was queued, else a ChannelClosed or, when full, a ChannelFailed. */
    public synchronized Object trySend(Object element) {
        // The closed check comes first, so a channel that is both closed and full answers
        // ChannelClosed.
        if (closed) {
            return new ChannelClosed(cause);
        }
        // With capacity 2 and two elements queued, a third send gets ChannelFailed; a capacity of
        // 0 refuses every send.
        if (queue.size() >= capacity) {
            return new ChannelFailed();
        }
        queue.add(element);
        return null;
    }

    /** The oldest element, or null when none is queued. Closing keeps what is queued. */
    public synchronized Object poll() {
        return queue.poll();
    }

    /** Refuses later sends; cause is what they answer (null for a normal close). */
    public synchronized void close(Throwable cause) {
        closed = true;
        this.cause = cause;
    }
}
