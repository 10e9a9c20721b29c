/*
 * Declares the transport under the channels: bytes go out with send and come in through a handler
 * registered per channel name. MethodChannel registers through setMessageHandler and picks the
 * TaskQueue form when it has a queue.
 */
package messenger;

import java.nio.ByteBuffer;

/** Sends encoded messages to Dart on named channels and takes Dart's messages for them. */
public interface BinaryMessenger {

    /** Gets a message from Dart and may answer it through the reply. */
    interface BinaryMessageHandler {
        /**
         * The buffer holds still-encoded bytes; any decoding happens inside the handler.
         */
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /**
     * The engine's handle of a task queue, passed on only. The web-view host also holds its
     * JavaScript channel creator as this type.
     */
    interface TaskQueue {
    }

    /** Takes the answer to a message; null stands for no answer. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    // A null callback means the sender wants no answer.
    void send(String channel, ByteBuffer message, BinaryReply callback);

    // A null handler unregisters the channel.
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /**
     * MethodChannel calls this form only when its taskQueue is non-null.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue);
}
