/*
 * These tests drive CallbackHolder, built in several constructor forms, against a DartExecutor
 * that wraps a FlutterJNI engine object. Outgoing messages land in engine.platformMessages as
 * {channel, payload, reply id} triples. Incoming messages are injected with handlePlatformMessage,
 * and their answers are read back from engine.responses under the same reply id. Method-channel
 * answers start with an envelope byte, 0 for a result and 1 for an error. The last two tests check
 * the codec alone: values must survive a round trip, some layouts are compared byte for byte, and
 * invalid input must be refused.
 */
package app.webview.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import engine.DartExecutor;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge.Action;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import messenger.StandardMessageCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The test plays Dart: it sends through the engine stand-in and reads what reached it.
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    /**
     * One codec serves everything here: encodeMessage and decodeMessage work on whole messages,
     * while writeValue and readValue write or read one value at the current stream or buffer
     * position.
     */
    private static final StandardMessageCodec CODEC = StandardMessageCodec.INSTANCE;
    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * engine record and an executor with no handlers or pending replies.
     */
    private final FlutterJNI engine = new FlutterJNI();
    private final DartExecutor executor = new DartExecutor(engine);

    /**
     * Writes the method name and then the arguments back to back, which is the method-call layout
     * the flutter/deferredcomponent and flutter/processtext handlers decode. A null argument is
     * still written as a value.
     */
    private static ByteBuffer methodCall(String method, Object arguments) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CODEC.writeValue(out, method);
        CODEC.writeValue(out, arguments);
        return ByteBuffer.wrap(out.toByteArray());
    }

    // Not implemented, or nothing to say: an answer with no bytes.
    private void assertEmptyAnswer(int replyId) {
        // containsKey is needed because get returns null both for a missing entry and for a stored
        // empty answer; together the two checks require that a reply was sent and that it held no
        // bytes.
        assertTrue(engine.responses.containsKey(replyId));
        assertNull(engine.responses.get(replyId));
    }

    @Test
    public void kind20SendsAMessageAndDecodesTheAnswer() {
        // The (executor, name, codec) form gives a plain message channel that encodes and decodes
        // with the codec it is given.
        CallbackHolder channel = new CallbackHolder(executor, "test/channel", CODEC);
        Object[] answer = new Object[1];
        // The reply is stored in a one-element array because a lambda can only capture effectively
        // final locals.
        channel.invokeChannelMethod(List.of("ping", 1), reply -> answer[0] = reply);

        // Index 0 is the channel name, index 1 the encoded payload, and index 2 the reply id that
        // routes the answer back to the callback.
        Object[] sent = engine.platformMessages.get(0);
        assertEquals("test/channel", sent[0]);
        assertEquals(List.of("ping", 1), CODEC.decodeMessage((ByteBuffer) sent[1]));
        // Answering under the recorded reply id runs the callback before this call returns, so
        // answer[0] is already set when it is checked.
        engine.handlePlatformMessageResponse((Integer) sent[2], CODEC.encodeMessage("pong"));
        assertEquals("pong", answer[0]);
    }

    @Test
    public void kind20SendWithoutCallbackAwaitsNoAnswer() {
        new CallbackHolder(executor, "test/channel", CODEC).invokeChannelMethod("fire", null);
        // Reply id 0 tells the engine that nobody waits for an answer.
        assertEquals(0, engine.platformMessages.get(0)[2]);
        // pendingReplies stays empty, so no callback is kept waiting for an answer that will never
        // come.
        assertTrue(executor.pendingReplies.isEmpty());
    }

    @Test
    public void kind20HandlerAnswersDartUntilRemoved() {
        CallbackHolder channel = new CallbackHolder(executor, "test/channel", CODEC);
        // The handler echoes with a suffix: "hi" comes back as "hi!" under reply id 1.
        channel.setMessageHandler((message, reply) -> reply.reply(message + "!"));
        engine.handlePlatformMessage("test/channel", CODEC.encodeMessage("hi"), 1);
        assertEquals("hi!", CODEC.decodeMessage(engine.responses.get(1)));

        // Even when the handler throws, Dart still receives an answer under reply id 2: an empty
        // one, rather than none.
        channel.setMessageHandler((message, reply) -> { throw new IllegalStateException(); });
        engine.handlePlatformMessage("test/channel", CODEC.encodeMessage("hi"), 2);
        assertEmptyAnswer(2);

        // Once the handler is cleared with null, messages on the channel are still answered, with
        // an empty answer.
        channel.setMessageHandler(null);
        engine.handlePlatformMessage("test/channel", CODEC.encodeMessage("hi"), 3);
        assertEmptyAnswer(3);
    }

    @Test
    public void kind16SemanticsActionsReachTheEngine() {
        // The (executor, engine) form forwards semantics actions to the engine and registers a
        // handler for flutter/accessibility.
        CallbackHolder bridge = new CallbackHolder(executor, engine);
        bridge.dispatchSemanticsAction(3, Action.TAP);
        bridge.dispatchSemanticsActionWithData(4, Action.SET_TEXT, "text");
        // Each recorded action is {node id, action, data}; the variant without data records null
        // in the data slot.
        assertArrayEquals(new Object[] {3, Action.TAP, null}, engine.semanticsActions.get(0));
        assertArrayEquals(new Object[] {4, Action.SET_TEXT, "text"}, engine.semanticsActions.get(1));

        assertTrue(executor.handlers.containsKey("flutter/accessibility"));
        // An announce event sent from Dart is answered empty.
        engine.handlePlatformMessage("flutter/accessibility", CODEC.encodeMessage(Map.of("type", "announce")), 1);
        assertEmptyAnswer(1);
    }

    @Test
    public void kind17AnswersEveryCallNotImplemented() {
        // The constructor alone registers the handler; the object is not kept.
        new CallbackHolder(executor);
        assertTrue(executor.handlers.containsKey("flutter/deferredcomponent"));
        engine.handlePlatformMessage("flutter/deferredcomponent",
            methodCall("installDeferredComponent", Map.of("loadingUnitId", 2, "componentName", "extras")), 1);
        assertEmptyAnswer(1);
    }

    @Test
    public void kind18ListsTheActivitiesThatProcessText() {
        // The Robolectric package manager is told that one activity handles ACTION_PROCESS_TEXT
        // for text/plain. The intent must match the one the handler queries with, or no activity
        // is found.
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example";
        info.activityInfo.name = "com.example.Translate";
        info.nonLocalizedLabel = "Translate";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        new CallbackHolder(executor, packageManager);

        // The result maps each activity's class name to its label.
        engine.handlePlatformMessage("flutter/processtext", methodCall("ProcessText.queryTextActions", null), 1);
        ByteBuffer answer = engine.responses.get(1);
        // get() consumes the envelope byte, so readValue starts at the result map.
        assertEquals(0, answer.get());
        assertEquals(Map.of("com.example.Translate", "Translate"), CODEC.readValue(answer));

        // In this setup, processTextAction gets an empty answer.
        engine.handlePlatformMessage("flutter/processtext", methodCall("ProcessText.processTextAction", null), 2);
        assertEmptyAnswer(2);
    }

    @Test
    public void failingCallIsAnsweredWithAnError() {
        // The cast selects the PackageManager constructor. With no package manager the query fails
        // inside the handler.
        new CallbackHolder(executor, (PackageManager) null);
        engine.handlePlatformMessage("flutter/processtext", methodCall("ProcessText.queryTextActions", null), 1);
        ByteBuffer answer = engine.responses.get(1);
        // The envelope byte 1 marks an error and is followed by the error code "error".
        assertEquals(1, answer.get());
        assertEquals("error", CODEC.readValue(answer));
    }

    @Test
    public void codecRefusesWhatDartCannotRead() {
        // A single byte 5 is not a complete value, and the codec rejects it with exactly this
        // message.
        assertEquals("Message corrupted",
            assertThrows(IllegalArgumentException.class, () -> CODEC.decodeMessage(ByteBuffer.wrap(new byte[] {5}))).getMessage());
        // A plain Object has no codec type, so encoding fails even when the object is nested
        // inside a list.
        assertThrows(IllegalArgumentException.class, () -> CODEC.encodeMessage(List.of(new Object())));
    }

    @Test
    public void codecKeepsEveryStandardType() {
        // A HashMap is used because Map.of rejects null values, and this map needs a null value.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("null", null);
        map.put(true, false);
        // The int key -7 is paired with a long value beyond 32 bits, so the long encoding is
        // exercised.
        map.put(-7, 1L << 40);
        map.put(2.5, "héllo €");
        // 300 characters is above the 254 threshold, so this string takes the longer size form.
        map.put("long string", "x".repeat(300));
        // 70000 bytes does not fit in a 16-bit size, so this array needs a size form wider than
        // the one used for strings of 254 or more.
        map.put("bytes", new byte[70000]);
        map.put("ints", new int[] {1, -2, 3});
        map.put("longs", new long[] {Long.MIN_VALUE});
        map.put("doubles", new double[] {0.5, -1e300});
        // Arrays.asList is used because List.of rejects the null element.
        map.put("list", Arrays.asList("a", null, Map.of("nested", List.of())));

        // Encode then decode. Decoded arrays are new objects, so the comparison below has to look
        // inside them.
        Map<?, ?> decoded = (Map<?, ?>) CODEC.decodeMessage(CODEC.encodeMessage(map));
        assertEquals(map.keySet(), decoded.keySet());
        for (Object key : map.keySet()) {
            // Objects.deepEquals compares arrays element by element, where equals would compare
            // them by identity. The key is printed if the assertion fails.
            assertTrue(String.valueOf(key), Objects.deepEquals(map.get(key), decoded.get(key)));
        }
        // What Dart reads: list of 3, int 1, string "a", then the double 1.0 after padding to 16.
        assertArrayEquals(new byte[] {12, 3, 3, 1, 0, 0, 0, 7, 1, 'a', 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xF0, 0x3F},
            CODEC.encodeMessage(List.of(1, "a", 1.0)).array());
        // A size of 254 or more: the marker 254, then the size in 16 bits, little-endian.
        assertArrayEquals(new byte[] {7, (byte) 254, (byte) 254, 0}, Arrays.copyOf(CODEC.encodeMessage("x".repeat(254)).array(), 4));
        // An int array's elements start at a multiple of 4 from the message's start.
        assertArrayEquals(new byte[] {9, 2, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0}, CODEC.encodeMessage(new int[] {1, 2}).array());
    }
}
