package zentalio.kajabiapp.interfaces;

/**
 * Told by a fragment that it handled back and the host should step back.
 */
public interface BackHitListener {
    void onBackHit();
}
