/*
 * Converts values to and from the standard byte encoding. encodeMessage gives writeValue a fresh
 * stream, and writeValue recurses into list elements and map entries, each with its own type byte.
 * decodeMessage hands the buffer to readValue, which advances the buffer's position as it reads
 * and recurses the same way. The codec holds no fields, so INSTANCE is shared by
 * StandardMethodCodec and every other caller.
 */
package messenger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary encoding shared with Dart. Each value is a type byte and its payload,
 * little-endian. Sizes take one byte below 254; 254 is followed by a 16-bit size and 255 by a
 * 32-bit one. Doubles and the elements of int, long and double arrays start at a multiple of
 * their width, counted from the start of the message, with zero bytes before them as padding.
 */
public final class StandardMessageCodec implements MessageCodec {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    // The type bytes are fixed by the Dart side; 5 (a big integer as text) is not used here.
    private static final int NULL = 0;
    private static final int TRUE = 1;
    private static final int FALSE = 2;
    private static final int INT = 3;
    private static final int LONG = 4;
    private static final int DOUBLE = 6;
    private static final int STRING = 7;
    private static final int BYTE_ARRAY = 8;
    private static final int INT_ARRAY = 9;
    private static final int LONG_ARRAY = 10;
    private static final int DOUBLE_ARRAY = 11;
    private static final int LIST = 12;
    private static final int MAP = 13;

    // A null message travels as no bytes at all.
    @Override
    public ByteBuffer encodeMessage(Object message) {
        // A top-level null becomes a null buffer, while writeValue writes a null inside a list or
        // map as the single byte 0.
        if (message == null) {
            return null;
        }
        // A fresh stream per message makes out.size() the offset from the message's first byte,
        // which align relies on.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        return message == null ? null : readValue(message);
    }

    /**
     * Picks the branch by runtime type in this order. On an unsupported value it throws, and any
     * bytes already written stay in out.
     */
    public void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            out.write(INT);
            // Ints and longs are not aligned. For example, 258 becomes 03 02 01 00 00.
            writeInt(out, (Integer) value);
        } else if (value instanceof Long) {
            out.write(LONG);
            writeLong(out, (Long) value);
        } else if (value instanceof Double) {
            out.write(DOUBLE);
            // For a top-level double the type byte sits at offset 0, so 7 zero bytes pad to offset
            // 8 and the message is 16 bytes long.
            align(out, 8);
            // doubleToLongBits folds every NaN into one bit pattern, so NaN payload bits are not
            // kept.
            writeLong(out, Double.doubleToLongBits((Double) value));
        } else if (value instanceof String) {
            out.write(STRING);
            // The size counts UTF-8 bytes, not chars, so é gets size 2.
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTE_ARRAY);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            out.write(INT_ARRAY);
            // The size comes before the padding. For a top-level int[]{7} the bytes are 09 01,
            // then 2 zeros to reach offset 4, then 07 00 00 00.
            writeSize(out, array.length);
            align(out, 4);
            for (int element : array) {
                writeInt(out, element);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            out.write(LONG_ARRAY);
            writeSize(out, array.length);
            align(out, 8);
            for (long element : array) {
                writeLong(out, element);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            out.write(DOUBLE_ARRAY);
            writeSize(out, array.length);
            align(out, 8);
            for (double element : array) {
                writeLong(out, Double.doubleToLongBits(element));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            writeSize(out, list.size());
            for (Object element : list) {
                writeValue(out, element);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            writeSize(out, map.size());
            // Entries go out in the map's iteration order, each key directly before its value.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            // Dart could not read anything else.
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    /** Reads one value from the buffer's position on, leaving the position after it. */
    public Object readValue(ByteBuffer in) {
        // Sets the buffer's order and leaves it set. The int, long and double views below take
        // whatever order is current when they are created.
        in.order(ByteOrder.LITTLE_ENDIAN);
        // get returns a signed byte, so type bytes from 128 to 255 arrive negative and reach the
        // corruption error.
        switch (in.get()) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case DOUBLE:
                // Padding is counted from buffer position 0. Decoding therefore matches the writer
                // only when the message starts there, as it does with a buffer from encodeMessage.
                align(in, 8);
                return in.getDouble();
            case STRING:
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(in);
            case INT_ARRAY: {
                int[] array = new int[readSize(in)];
                align(in, 4);
                // The view starts at the current position but does not move it, so the next line
                // skips 4 bytes per element by hand; three ints advance it by 12.
                in.asIntBuffer().get(array);
                in.position(in.position() + 4 * array.length);
                return array;
            }
            case LONG_ARRAY: {
                long[] array = new long[readSize(in)];
                align(in, 8);
                in.asLongBuffer().get(array);
                in.position(in.position() + 8 * array.length);
                return array;
            }
            case DOUBLE_ARRAY: {
                double[] array = new double[readSize(in)];
                align(in, 8);
                in.asDoubleBuffer().get(array);
                in.position(in.position() + 8 * array.length);
                return array;
            }
            case LIST: {
                int size = readSize(in);
                ArrayList<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP: {
                int size = readSize(in);
                // Insertion order is not kept. A key seen twice keeps its later value, leaving
                // fewer entries than size.
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value,
                    // in the order the writer put them.
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        // out.write keeps only the low 8 bits. For example, 300 is written as 254, 0x2C, 0x01. 253
        // takes one byte, while 254 already takes the three-byte form.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xFFFF) {
            out.write(254);
            out.write(size);
            out.write(size >>> 8);
        } else {
            // Sizes above 65535, such as 70000, take 255 followed by four little-endian bytes.
            out.write(255);
            writeInt(out, size);
        }
    }

    private static int readSize(ByteBuffer in) {
        int first = in.get() & 0xFF;
        if (first < 254) {
            return first;
        }
        // The 16-bit size is masked to unsigned, so bytes 2C 01 give 300.
        return first == 254 ? in.getShort() & 0xFFFF : in.getInt();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        // Low byte first, each write keeping 8 bits, so 258 gives 02 01 00 00.
        for (int shift = 0; shift < 32; shift += 8) {
            out.write(value >>> shift);
        }
    }

    private static void writeLong(ByteArrayOutputStream out, long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift));
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[readSize(in)];
        in.get(bytes);
        return bytes;
    }

    private static void align(ByteArrayOutputStream out, int width) {
        while (out.size() % width != 0) {
            out.write(0);
        }
    }

    private static void align(ByteBuffer in, int width) {
        // For example, position 10 with width 8 leaves over at 2, so the position moves 6 ahead to
        // 16.
        int over = in.position() % width;
        if (over != 0) {
            in.position(in.position() + width - over);
        }
    }
}
