/*
 * Returned by Channel.trySend after close, carrying the cause that close was given.
 */
package channels;

/** What trySend answers once the channel is closed; cause is null when it was closed normally. */
public final class ChannelClosed {

    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }
}
