package zentalio.kajabiapp.interfaces;

/**
 * Receives the collapse ratio of the host's app bar, 0 expanded to 1 collapsed.
 */
public interface AppBarLinkListener {
    void onAppBarOffsetChanged(float offset);
}
