/*
 * Frames method calls and answers with StandardMessageCodec's value encoding. decodeMethodCall
 * reads two values in a row from one buffer. Each envelope builder writes a leading status byte
 * and then its values into one fresh stream.
 */
package messenger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Method calls and their answers over the standard message encoding. A call is the method name
 * followed by its arguments. An answer is byte 0 and the result, or byte 1 and an error's code,
 * message and details; a method the platform side does not implement gets an empty answer.
 */
public final class StandardMethodCodec {

    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private static final StandardMessageCodec VALUES = StandardMessageCodec.INSTANCE;

    public MethodCall decodeMethodCall(ByteBuffer call) {
        // The method name is read first and must be a String or null, or the cast throws
        // ClassCastException.
        Object method = VALUES.readValue(call);
        return new MethodCall((String) method, VALUES.readValue(call));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Alignment counts this status byte: a double result has its type byte at offset 1 and is
        // padded to offset 8.
        out.write(0);
        VALUES.writeValue(out, result);
        return ByteBuffer.wrap(out.toByteArray());
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        VALUES.writeValue(out, code);
        VALUES.writeValue(out, message);
        VALUES.writeValue(out, details);
        return ByteBuffer.wrap(out.toByteArray());
    }
}
