package zentalio.kajabiapp.interfaces;

/**
 * Shows a toast for a fragment.
 */
public interface ToastPassthroughListener {
    void showToast(String message);
}
