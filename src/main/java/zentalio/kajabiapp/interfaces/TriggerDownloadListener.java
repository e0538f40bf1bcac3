package zentalio.kajabiapp.interfaces;

/**
 * Downloads a file for a fragment.
 */
public interface TriggerDownloadListener {
    void downloadFile(String uri, String fileName);
}
