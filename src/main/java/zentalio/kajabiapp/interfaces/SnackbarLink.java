package zentalio.kajabiapp.interfaces;

import android.view.View;

/**
 * Connectivity state a screen shows in its snackbars.
 */
public interface SnackbarLink {
    boolean isNetworkAvailable();
    /** Shows message in a snackbar on anchor (the screen's root when null), tinted colorRes when given. */
    void showSnackbar(View anchor, String message, Integer colorRes);
}
