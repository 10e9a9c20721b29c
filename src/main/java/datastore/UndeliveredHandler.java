/*
 * Stateless, so the single INSTANCE can serve every actor.
 */
package datastore;

import java.util.concurrent.CancellationException;

/** Fails the ack of a message the actor will never consume, so its sender stops waiting. */
public final class UndeliveredHandler {

    public static final UndeliveredHandler INSTANCE = new UndeliveredHandler();

    public void undelivered(Message message, Throwable cause) {
        // When there is no cause a CancellationException is used, so the ack fails even after a
        // normal end.
        message.ack.completeExceptionally(cause != null ? cause : new CancellationException("The actor ended"));
    }
}
