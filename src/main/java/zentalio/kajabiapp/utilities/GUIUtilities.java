/*
 * Hides the soft keyboard in two steps: it first finds the activity behind a possibly wrapped
 * context, then asks the input method manager to close input for the focused view's window.
 */
package zentalio.kajabiapp.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helpers.
 */
public final class GUIUtilities {

    private GUIUtilities() {
    }

    /**
     * Hides the soft keyboard of the activity behind the context (an activity or a wrapper of one).
     */
    public static void hideKeyboard(Context context) {
        // Unwraps layers such as a ContextThemeWrapper until an Activity is reached; an
        // application context ends the loop without finding one.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
