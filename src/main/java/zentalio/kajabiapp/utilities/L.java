/*
 * Short static aliases over Timber logging, Android toasts and the alert dialog helper; showToast
 * and showLongToast only forward to toast and toastLong.
 */
package zentalio.kajabiapp.utilities;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import timber.log.Timber;

/**
 * Short helpers for debug logging, toasts and alerts.
 */
public final class L {

    private L() {
    }

    /** Debug log line. */
    public static void m(String message) {
        // This line reaches output only once a Timber tree has been planted; otherwise it is
        // dropped.
        Timber.d(message);
    }

    /** Error log entry with the throwable's stack trace. */
    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void toast(Context context, String message) {
        // Must run on a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        toast(context, message);
    }

    public static void showLongToast(Context context, String message) {
        toastLong(context, message);
    }

    public static void showAlert(Activity activity, String message) {
        AlertUtilities.showMessage(activity, message);
    }
}
