package io.flutter.plugins.webviewflutter;

/** Stand-in for an outside interface of the minified build: the reply to a call from Dart. */
public interface g_2 {
    void success(Object result);
}
