package zentalio.kajabiapp.interfaces;

/**
 * Asked by the host before it handles back; false keeps the current fragment.
 */
public interface BackOkToHandleListener {
    boolean isBackOkToHandle();

    /** Closes a dialog the screen shows; false when one was closed, so back is used up. */
    default boolean dismissDialogOnBack() {
        return true;
    }
}
