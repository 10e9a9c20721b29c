package io.flutter.plugins.webviewflutter;

import android.webkit.ValueCallback;

/** Stand-in for an outside class of the minified build: a callback of several kinds; kind 1 hands the value to the reply. */
public class a_2 implements ValueCallback<String> {

    public final g_2 result;
    public final int kind;

    public a_2(g_2 result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    // Only kind 1 is built.
    @Override
    public void onReceiveValue(String value) {
        result.success(value);
    }
}
