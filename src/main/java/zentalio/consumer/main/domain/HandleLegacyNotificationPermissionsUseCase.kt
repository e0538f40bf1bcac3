package zentalio.consumer.main.domain

import javax.inject.Inject

/**
 * What MainActivity needs below Android 13, where notifications have no runtime permission: the
 * channels, and a dialog that sends the user to the notification settings.
 */
class HandleLegacyNotificationPermissionsUseCase @Inject constructor(
    val createNotificationChannelsUseCase: CreateNotificationChannelsUseCase,
    val notificationSettingsDialog: ShowNotificationSettingsDialogUseCase,
)
