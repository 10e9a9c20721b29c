/*
 * StandardMessageCodec implements both directions; IncomingReplyHandler decodes Dart's replies
 * through one.
 */
package messenger;

import java.nio.ByteBuffer;

/** Turns the values of one channel into the bytes sent to Dart and back. */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
