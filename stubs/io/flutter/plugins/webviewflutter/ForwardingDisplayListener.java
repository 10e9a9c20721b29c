/*
 * Forwards every event; the plugin's own listener drops a change whose display the manager no
 * longer returns.
 */
package io.flutter.plugins.webviewflutter;

import android.hardware.display.DisplayManager;

import java.util.ArrayList;

/** Stand-in for an outside class: a display listener that hands each event to the listeners it replaced. */
public class ForwardingDisplayListener implements DisplayManager.DisplayListener {

    public final ArrayList<DisplayManager.DisplayListener> listeners;
    public final DisplayManager displayManager;

    public ForwardingDisplayListener(ArrayList<DisplayManager.DisplayListener> listeners, DisplayManager displayManager) {
        this.listeners = listeners;
        this.displayManager = displayManager;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        for (DisplayManager.DisplayListener listener : listeners) {
            listener.onDisplayAdded(displayId);
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        for (DisplayManager.DisplayListener listener : listeners) {
            listener.onDisplayRemoved(displayId);
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        for (DisplayManager.DisplayListener listener : listeners) {
            listener.onDisplayChanged(displayId);
        }
    }
}
