package zentalio.kajabiapp.interfaces;

/**
 * Told when the soft keyboard opens or closes.
 */
public interface KeyboardChangedVisibilityListener {
    void onKeyboardVisibilityChanged(int keyboardHeight, boolean isVisible);
}
