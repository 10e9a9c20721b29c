/*
 * Adapts a typed MessageHandler to the binary messenger: the incoming buffer is decoded with the
 * codec in holder.tertiary, and the handler's answer is encoded with the same codec before it goes
 * back through reply.
 */
package handlers;

import app.webview.bridge.CallbackHolder;

import java.nio.ByteBuffer;

import messenger.BinaryMessenger;
import messenger.MessageCodec;
import messenger.MessageHandler;

/** Decodes a message for a kind 20 holder's handler with the holder's codec, and encodes its answer back. */
public final class IncomingMessageHandler implements BinaryMessenger.BinaryMessageHandler {
    public final CallbackHolder holder;
    public final MessageHandler handler;

    public IncomingMessageHandler(CallbackHolder holder, MessageHandler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        // The codec is read on every message, so each message uses whatever codec the holder has
        // at that moment.
        MessageCodec codec = (MessageCodec) holder.tertiary;
        try {
            handler.onMessage(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer)));
        } catch (RuntimeException e) {
            // Dart is waiting for an answer, so a failing handler still sends one, an empty one.
            reply.reply(null);
        }
    }
}
