package io.flutter.plugins.webviewflutter;

/** Stand-in for an outside class: the web view factory; the code only requires that one is set. */
public class WebViewProxy {
}
