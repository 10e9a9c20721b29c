package io.flutter.plugins.webviewflutter;

import java.util.ArrayList;

/** Stand-in for an outside class: the Dart side of the JavaScript channels; it takes each message a channel hands on. */
public class JavaScriptChannelFlutterApiImpl {

    // "channel name: message", in the order they came.
    public final ArrayList<String> messages = new ArrayList<>();

    public void postMessage(JavaScriptChannel channel, String message) {
        messages.add(channel.javaScriptChannelName + ": " + message);
    }
}
