/*
 * Hands callers the clipboard service of a given Context, cast to its manager type.
 */
package zentalio.kajabiapp.utilities;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Access to system services.
 */
public final class SystemUtilities {

    private SystemUtilities() {
    }

    public static ClipboardManager getClipboardManager(Context context) {
        // A null context throws here.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
