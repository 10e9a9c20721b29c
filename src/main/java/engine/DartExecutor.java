/*
 * Routes platform messages both ways over FlutterJNI: each send with a callback gets a reply id
 * kept in pendingReplies, each message from Dart goes to the handler registered for its channel
 * name, and the engine's answers are matched back to their callbacks by id. The constructor
 * registers it with FlutterJNI, so Dart's messages reach it from the moment it is created.
 */
package engine;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.HashMap;

import messenger.BinaryMessenger;

/**
 * The platform side's messenger over the engine: it sends messages to Dart through the engine,
 * keeps the handler of each channel by name, and hands each message from Dart to its handler.
 */
public final class DartExecutor implements BinaryMessenger, FlutterJNI.PlatformMessageHandler {
    public final FlutterJNI flutterJNI;
    public final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();
    // Callbacks waiting for Dart's answer, by the reply id sent with their message.
    public final HashMap<Integer, BinaryReply> pendingReplies = new HashMap<>();
    /**
     * Starts at 1 because 0 means no answer is wanted; sends with callbacks then take ids 1, 2 and
     * 3 in order.
     */
    public int nextReplyId = 1;

    public DartExecutor(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
        flutterJNI.setPlatformMessageHandler(this);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // Reply id 0 tells the engine that no answer is wanted.
        int replyId = 0;
        if (callback != null) {
            replyId = nextReplyId++;
            // Registered before dispatch, so an answer that arrives at once still finds its
            // callback.
            pendingReplies.put(replyId, callback);
        }
        flutterJNI.dispatchPlatformMessage(channel, message, replyId);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // The queue handle names no thread of its own here, so queued handlers run like the others.
    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        setMessageHandler(channel, handler);
    }

    @Override
    public void handleMessageFromDart(String channel, ByteBuffer message, int replyId) {
        BinaryMessageHandler handler = handlers.get(channel);
        // A channel nobody handles gets an empty answer, so Dart is not left waiting.
        if (handler == null) {
            flutterJNI.invokePlatformMessageResponseCallback(replyId, null);
            return;
        }
        // The reply lambda captures this message's replyId, so a handler may answer later and the
        // answer still reaches the right caller.
        handler.onMessage(message, reply -> flutterJNI.invokePlatformMessageResponseCallback(replyId, reply));
    }

    @Override
    public void handlePlatformMessageResponse(int replyId, ByteBuffer reply) {
        // remove both finds and forgets the callback, so each id is answered once.
        pendingReplies.remove(replyId).reply(reply);
    }
}
