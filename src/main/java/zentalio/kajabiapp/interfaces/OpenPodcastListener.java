package zentalio.kajabiapp.interfaces;

/**
 * Opens a podcast feed in a podcast app.
 */
public interface OpenPodcastListener {
    void openPodcastUrl(String urlToLoad);
}
