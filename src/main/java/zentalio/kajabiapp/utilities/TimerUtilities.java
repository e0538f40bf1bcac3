/*
 * Runs tasks or completion callbacks once on the main thread after a delay; every alias funnels
 * into the Runnable overload, which posts through a new main-looper Handler.
 */
package zentalio.kajabiapp.utilities;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after a delay in milliseconds.
 */
public final class TimerUtilities {

    private TimerUtilities() {
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        // The task runs on the main thread whatever thread calls this; a zero or negative delay
        // runs it at the next turn of the main loop.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** Calls listener.onTaskComplete(null, 0) after the delay. */
    public static void runDelayed(final OnTaskCompleteListener listener, long delayMillis) {
        // The listener is only used once the delay ends, so a null one fails then, on the main
        // thread, not here.
        runDelayed(() -> listener.onTaskComplete(null, 0), delayMillis);
    }

    public static void runAfterDelay(Runnable task, long delayMillis) {
        runDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        runDelayed(task, delayMillis);
    }

    public static void postDelayed(OnTaskCompleteListener listener, long delayMillis) {
        runDelayed(listener, delayMillis);
    }
}
