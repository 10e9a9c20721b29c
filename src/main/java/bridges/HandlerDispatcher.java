/*
 * Channel handler that answers every incoming message with a null reply; it keeps the holder and
 * kind it was built with but does not consult them.
 */
package bridges;

import app.webview.bridge.CallbackHolder;

import messenger.MessageHandler;
import messenger.Reply;

/** The message handler a kind 16 holder (kind 5 here) sets on the "flutter/accessibility" channel. */
public final class HandlerDispatcher implements MessageHandler {
    public final CallbackHolder holder;
    public final int kind;

    public HandlerDispatcher(CallbackHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Dart's announcements, taps and tooltips are meant for an accessibility message handler, and
    // the kind 16 holder is given none (its tertiary stays null), so each is only acknowledged.
    @Override
    public void onMessage(Object message, Reply reply) {
        // The reply is still sent, so whoever sent the message gets its answer.
        reply.reply(null);
    }
}
