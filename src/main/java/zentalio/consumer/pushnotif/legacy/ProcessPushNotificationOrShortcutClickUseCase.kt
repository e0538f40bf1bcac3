package zentalio.consumer.pushnotif.legacy

import javax.inject.Inject

/**
 * Use case to process push notification and shortcut clicks.
 */
class ProcessPushNotificationOrShortcutClickUseCase @Inject constructor()
