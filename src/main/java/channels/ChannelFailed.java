package channels;

/** What trySend answers when an open channel is full. */
public final class ChannelFailed {
}
