package io.flutter.plugins.webviewflutter;

import android.webkit.ValueCallback;

/** Stand-in for an outside class: a callback of several kinds; kind 1 hands the value to the reply. */
public class ResultValueCallback implements ValueCallback<String> {

    public final GeneratedAndroidWebView.Result<String> result;
    public final int kind;

    public ResultValueCallback(GeneratedAndroidWebView.Result<String> result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    // Only kind 1 is built.
    @Override
    public void onReceiveValue(String value) {
        result.success(value);
    }
}
