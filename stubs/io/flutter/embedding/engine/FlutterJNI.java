// Stand-in for an outside class: the engine host. It keeps what the platform side sends it, and
// hands on to the platform side what Dart sends, as the engine would.
package io.flutter.embedding.engine;

import io.flutter.view.AccessibilityBridge;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlutterJNI {

    /** The platform side's end of the engine: messages from Dart, and Dart's replies. */
    public interface PlatformMessageHandler {
        void handleMessageFromDart(String channel, ByteBuffer message, int replyId);

        void handlePlatformMessageResponse(int replyId, ByteBuffer reply);
    }

    public PlatformMessageHandler platformMessageHandler;
    // Semantics actions as {node id, action, arguments}, and platform messages to Dart as
    // {channel, message, reply id}, in the order they came.
    public final List<Object[]> semanticsActions = new ArrayList<>();
    public final List<Object[]> platformMessages = new ArrayList<>();
    // The platform side's replies to Dart's messages, by reply id.
    public final HashMap<Integer, ByteBuffer> responses = new HashMap<>();

    public void setPlatformMessageHandler(PlatformMessageHandler handler) {
        platformMessageHandler = handler;
    }

    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action) {
        dispatchSemanticsAction(nodeId, action, null);
    }

    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action, Object args) {
        // Only recorded, with no main-thread or attached-engine check, unlike the engine's
        // FlutterJNI.
        semanticsActions.add(new Object[] {nodeId, action, args});
    }

    public void dispatchPlatformMessage(String channel, ByteBuffer message, int replyId) {
        platformMessages.add(new Object[] {channel, message, replyId});
    }

    public void invokePlatformMessageResponseCallback(int replyId, ByteBuffer reply) {
        responses.put(replyId, reply);
    }

    /** Dart sends a message to the platform side. */
    public void handlePlatformMessage(String channel, ByteBuffer message, int replyId) {
        // Throws NullPointerException with no handler set, unlike the engine's FlutterJNI, which
        // checks for one first.
        platformMessageHandler.handleMessageFromDart(channel, message, replyId);
    }

    /** Dart answers a message the platform side sent. */
    public void handlePlatformMessageResponse(int replyId, ByteBuffer reply) {
        platformMessageHandler.handlePlatformMessageResponse(replyId, reply);
    }
}
