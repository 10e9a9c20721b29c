package io.flutter.plugins.webviewflutter;

import android.os.Looper;

import java.util.HashMap;

/** Stand-in for an outside class: the instances that Dart created, kept by their identifiers. */
public class InstanceManager {

    // Identifier to instance.
    public final HashMap<Long, Object> instances = new HashMap<>();

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    public void addDartCreatedInstance(Object instance, long identifier) {
        instances.put(identifier, instance);
    }

    // Checked before a removal: the instances belong to the platform thread.
    public void checkPlatformThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("InstanceManager used off the platform thread");
        }
    }
}
