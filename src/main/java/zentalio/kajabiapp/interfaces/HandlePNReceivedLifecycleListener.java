package zentalio.kajabiapp.interfaces;

/**
 * Told when a push notification arrives while the fragment is shown.
 */
public interface HandlePNReceivedLifecycleListener {
    void onPushNotificationReceived();
}
