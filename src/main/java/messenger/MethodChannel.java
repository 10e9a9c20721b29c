/*
 * Connects a BinaryMessenger channel to a Handler. setMethodCallHandler registers a byte-level
 * handler that decodes each incoming call with the codec. It gives the Handler a Result bound to
 * that message's reply and encodes the answer that comes back. Calling setMethodCallHandler again
 * registers again under the same name.
 */
package messenger;

/** A named channel carrying method calls from Dart to a handler, and the handler's answers back. */
public final class MethodChannel {

    /** Handles a call and answers it once through the result. */
    public interface Handler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMethodCodec codec;
    public final BinaryMessenger.TaskQueue taskQueue;

    public MethodChannel(BinaryMessenger messenger, String name, StandardMethodCodec codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setMethodCallHandler(Handler handler) {
        // Built once per registration. It captures handler and codec, so each incoming message
        // gets its own Result tied to its own reply.
        BinaryMessenger.BinaryMessageHandler binaryHandler = (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void notImplemented() {
                        // A null reply is the empty answer that marks a method as not implemented.
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // Dart is waiting for an answer, so a failing handler still sends one.
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        };
        // A null taskQueue selects the two-argument registration.
        if (taskQueue != null) {
            messenger.setMessageHandler(name, binaryHandler, taskQueue);
        } else {
            messenger.setMessageHandler(name, binaryHandler);
        }
    }
}
