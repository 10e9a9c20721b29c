/*
 * Reads the listeners a DisplayManager holds by reflection, following private fields from the
 * manager to its global object, into each delegate, and out to the listener it wraps.
 */
package bridges;

import android.hardware.display.DisplayManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * No public API lists a DisplayManager's listeners: it hands them to its DisplayManagerGlobal
 * (field mGlobal), which keeps each in a delegate (list mDisplayListeners, field mListener).
 */
public final class DisplayListeners {

    // The listeners registered now; empty when the platform hides those fields, so nothing is swapped.
    public static ArrayList<DisplayManager.DisplayListener> collect(DisplayManager displayManager) {
        ArrayList<DisplayManager.DisplayListener> listeners = new ArrayList<>();
        try {
            Object global = field(DisplayManager.class, "mGlobal").get(displayManager);
            // getDeclaredField sees only fields declared on that exact class, so each lookup uses
            // the runtime class of the object being read.
            for (Object delegate : (List<?>) field(global.getClass(), "mDisplayListeners").get(global)) {
                listeners.add((DisplayManager.DisplayListener) field(delegate.getClass(), "mListener").get(delegate));
            }
        } catch (ReflectiveOperationException e) {
            // Dropping any listeners added before the failure means callers get either all of them
            // or none.
            listeners.clear();
        }
        return listeners;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
