/*
 * Answers a system channel's method calls for a CallbackHolder, with the behaviour fixed by the
 * kind passed in. Only kind 7 with ProcessText.queryTextActions does any work: it asks the
 * holder's PackageManager for activities that accept ACTION_PROCESS_TEXT on plain text and replies
 * with a map. Every other kind and method replies notImplemented, and each path makes one call on
 * result.
 */
package systemchannels;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.webview.bridge.CallbackHolder;

import java.util.HashMap;

import messenger.MethodCall;
import messenger.MethodChannel;

/**
 * The method-call handler of a system channel's holder: kind 1 for "flutter/deferredcomponent"
 * (holder kind 17), kind 7 for "flutter/processtext" (holder kind 18).
 */
public final class MethodCallDispatcher implements MethodChannel.Handler {
    public final CallbackHolder holder;
    public final int kind;

    public MethodCallDispatcher(CallbackHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Kind 1 would hand each call to the holder's deferred-component manager, but the holder is
    // given none (its secondary stays null), so every call is not implemented. Kind 7 answers
    // the one query it knows from the holder's PackageManager.
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (kind != 7 || !call.method.equals("ProcessText.queryTextActions")) {
            result.notImplemented();
            return;
        }
        // Kind 7 requires secondary to hold a PackageManager; any other object makes this cast
        // throw before any reply is sent.
        PackageManager packageManager = (PackageManager) holder.secondary;
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        // Each activity that can process plain text, by class name, with the label users see.
        HashMap<String, String> actions = new HashMap<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // Keys are activity class names, so two matches with the same class name keep only the
            // label of the later one.
            actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
        }
        result.success(actions);
    }
}
