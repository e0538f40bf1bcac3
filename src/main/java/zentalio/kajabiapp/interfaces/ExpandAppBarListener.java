package zentalio.kajabiapp.interfaces;

/**
 * Asks the host to expand its app bar.
 */
public interface ExpandAppBarListener {
    void scheduleUpdate();

    default void expandAppBar() {
        scheduleUpdate();
    }
}
