package zentalio.kajabiapp.interfaces;

/**
 * Opens a link from the content.
 */
public interface OpenUrlListener {
    void openUrl(String url);
}
