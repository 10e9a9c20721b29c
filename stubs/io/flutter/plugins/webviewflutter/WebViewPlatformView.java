package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for an outside class: the web view a platform view shows (hybrid composition). */
public class WebViewPlatformView extends WebView implements Releasable {

    public WebViewPlatformView(Context context) {
        super(context);
    }

    @Override
    public void release() {
        destroy();
    }
}
