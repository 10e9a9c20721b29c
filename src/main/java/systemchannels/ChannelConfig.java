package systemchannels;

/**
 * A channel's configuration. CallbackHolder only needs the type, so that its five-argument
 * constructor with a ChannelConfig fourth is an overload of its own.
 */
public final class ChannelConfig {
}
