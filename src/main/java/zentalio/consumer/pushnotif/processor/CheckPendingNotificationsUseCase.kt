package zentalio.consumer.pushnotif.processor

import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.pushnotif.core.NotificationStateManager

/**
 * The destination of a tapped notification whose destination was not taken yet ("push_notif_rec"
 * still set), or null. DetermineDestinationUseCase clears that state.
 */
class CheckPendingNotificationsUseCase @Inject constructor(
    private val notificationStateManager: NotificationStateManager,
    private val determineDestinationUseCase: DetermineDestinationUseCase,
) {
    operator fun invoke(): ScreenNavigation.Destination? {
        val prefs = notificationStateManager.sharedPreferences
        if (!prefs.getPreferences().getBoolean("push_notif_rec", false)) return null
        val uuid = prefs.getString("push_notif_id") ?: return null
        val notification = notificationStateManager.pushNotificationDao.getPushNotificationsSync(uuid) ?: return null
        return determineDestinationUseCase(notification)
    }
}
