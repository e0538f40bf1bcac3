package zentalio.consumer.main.domain

import android.content.pm.PackageManager
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger

/**
 * Handles the answer to the POST_NOTIFICATIONS request: channels are created once it is granted.
 */
class HandleNotificationPermissionsUseCase @Inject constructor(
    private val createNotificationChannelsUseCase: CreateNotificationChannelsUseCase,
) {
    fun handlePermissionResult(grantResults: IntArray) {
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            createNotificationChannelsUseCase.createNotificationChannels()
        } else {
            Logger.logInfo("Notification permission denied")
        }
    }
}
