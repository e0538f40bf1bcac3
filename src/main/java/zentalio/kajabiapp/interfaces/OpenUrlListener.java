package zentalio.kajabiapp.interfaces;

/**
 * Opens a link from the content.
 */
public interface OpenUrlListener {
    void openUrl(String url);

    /** Opens url, reached from the page at fromUrl; hosts that do not track the origin just open url. */
    default void openUrl(String url, String fromUrl) {
        openUrl(url);
    }
}
