package zentalio.kajabiapp.interfaces;

/**
 * Tells whether the soft keyboard is open.
 */
public interface KeyboardListener {
    boolean isKeyboardShowing();
}
