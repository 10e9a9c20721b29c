package androidx.fragment.app;

import android.util.Log;

import app.webview.bridge.CallbackHolder;

/** Stand-in for an outside class: a fragment manager, holding its fragments in a kind 5 store. */
public class FragmentManager {
    public final CallbackHolder mFragmentStore = new CallbackHolder(5);

    // The store logs under this tag, so the tag's level decides.
    public static boolean isLoggingEnabled(int level) {
        // Lacks AndroidX's static debug-flag override.
        return Log.isLoggable("FragmentManager", level);
    }
}
