/*
 * Unchecked, since it extends IllegalStateException, and carries only a message.
 */
package channels;

/** Thrown for a send to a channel that was closed without a cause. */
public class ClosedSendChannelException extends IllegalStateException {

    public ClosedSendChannelException(String message) {
        super(message);
    }
}
