package zentalio.kajabiapp.interfaces;

/**
 * Downloads a file for a fragment.
 */
public interface TriggerDownloadListener {
    void downloadFile(String uri, String fileName);

    default void triggerDownload(String uri, String fileName) {
        downloadFile(uri, fileName);
    }
}
