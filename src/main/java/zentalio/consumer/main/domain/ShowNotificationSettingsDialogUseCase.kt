package zentalio.consumer.main.domain

import callbacks.NoOpCallback
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.dialog.Button
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.library.ScreenNavigationCallback
import zentalio.kajabiapp.R

class ShowNotificationSettingsDialogUseCase(
    private val dialogUseCase: DialogUseCase,
) {

    /**
     * Shows the notification permission dialog; accepting navigates through screenNavigation and
     * declining does nothing.
     */
    fun show(screenNavigation: ScreenNavigation) {
        // Any exception while building or showing the dialog is logged and swallowed, so callers
        // never receive one from this method.
        try {
            dialogUseCase.showDialog(
                title = TextResource.IntValue(R.string.notification_permission_title),
                message = TextResource.IntValue(R.string.notification_permission_message),
                acceptButton = Button(
                    TextResource.IntValue(R.string.go_to_settings),
                    ScreenNavigationCallback(screenNavigation, 2)
                ),
                declineButton = Button(
                    TextResource.IntValue(R.string.not_now),
                    NoOpCallback(14)
                )
            )
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to show notification settings dialog", e)
        }

    }

}
