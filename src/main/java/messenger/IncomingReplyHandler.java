/*
 * Bridges a raw reply to a decoded Reply: each time reply is called, the bytes Dart answered with
 * are decoded and passed on.
 */
package messenger;

import app.webview.bridge.CallbackHolder;

import java.nio.ByteBuffer;

/** Decodes Dart's answer to a kind 20 holder's message with the holder's codec. */
public final class IncomingReplyHandler implements BinaryMessenger.BinaryReply {
    public final CallbackHolder holder;
    public final Reply reply;

    public IncomingReplyHandler(CallbackHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void reply(ByteBuffer reply) {
        // Throws ClassCastException unless holder.tertiary is a MessageCodec. Whatever the codec
        // decodes goes straight to the Reply.
        this.reply.reply(((MessageCodec) holder.tertiary).decodeMessage(reply));
    }
}
