package zentalio.consumer.pushnotif.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.pushnotif.PushNotificationDirector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

// Extending Hilt generated base for AndroidEntryPoint
@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    // Inject the PushNotificationDirector
    @Inject
    lateinit var pushNotificationDirector: PushNotificationDirector

    /**
     * Override this method to receive messages sent via FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Handling runs in a new IO scope, so this callback returns without waiting for it.
            // The catch below sees errors raised while launching; the inner one sees those
            // inside the coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    pushNotificationDirector.onNotificationReceived(remoteMessage)
                } catch (e: Exception) {
                    Logger.logErrorReport("Error processing FCM message", e)
                }
            }
        } catch (e: Exception) {
            Logger.logErrorReport("Error processing FCM message", e)
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("FCM Debug: onNewToken called with token: $token")
    }
}
