package io.flutter.plugins.webviewflutter;

/** Stand-in for an outside class: a point sent to Dart (a web view's scroll position). */
public class WebViewPoint {
    public Long x;
    public Long y;
}
