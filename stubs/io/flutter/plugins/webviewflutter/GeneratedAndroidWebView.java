package io.flutter.plugins.webviewflutter;

/** Stand-in for an outside class: the plugin's generated API, here only the reply to a call from Dart. */
public final class GeneratedAndroidWebView {
    public interface Result<T> {
        /**
         * Only success here; the plugin's generated Result also has error.
         */
        void success(T result);
    }
}
