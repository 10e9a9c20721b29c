package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.view.View;

/** Stand-in for an outside class: a web view drawn elsewhere whose keyboard input comes through the container view. */
public class InputAwareWebViewPlatformView extends WebViewPlatformView {

    public View containerView;

    public InputAwareWebViewPlatformView(Context context, View containerView) {
        super(context);
        this.containerView = containerView;
    }

    // The input method may reach this view through the container view.
    @Override
    public boolean checkInputConnectionProxy(View view) {
        return view == containerView || super.checkInputConnectionProxy(view);
    }

    @Override
    public void release() {
        super.release();
        containerView = null;
    }
}
