package zentalio.kajabiapp.interfaces;

/**
 * Asked by the host before it handles back; false keeps the current fragment.
 */
public interface BackOkToHandleListener {
    boolean isBackOkToHandle();
}
