/*
 * Supplies the default callback executor, which posts each command to the main looper through a
 * new Handler.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class Executors {

    // Callbacks run on the main thread unless the caller picks another executor.
    public static final Executor DEFAULT_CALLBACK_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);
}
