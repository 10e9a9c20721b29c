package io.flutter.plugins.webviewflutter;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/** Stand-in for an outside class: the object a page's script calls by the channel's name. */
public class JavaScriptChannel {

    public final JavaScriptChannelFlutterApiImpl api;
    public final String javaScriptChannelName;
    public final Handler platformThreadHandler;

    public JavaScriptChannel(JavaScriptChannelFlutterApiImpl api, String javaScriptChannelName, Handler platformThreadHandler) {
        this.api = api;
        this.javaScriptChannelName = javaScriptChannelName;
        this.platformThreadHandler = platformThreadHandler;
    }

    // The page calls this on a web view thread; the api is used on the platform thread.
    @JavascriptInterface
    public void postMessage(String message) {
        platformThreadHandler.post(() -> api.postMessage(this, message));
    }
}
