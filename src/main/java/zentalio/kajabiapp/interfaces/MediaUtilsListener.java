package zentalio.kajabiapp.interfaces;

/**
 * State of the host's playback service.
 */
public interface MediaUtilsListener {
    boolean isPlayerReady();

    boolean isServiceBound();
    boolean isOnline();
}
