/*
 * Shows a two-button dialog, built from string resources and handed to DialogUseCase, that asks
 * the user to change notification permission in settings. The positive button builds a
 * ScreenNavigationCallback around the caller's ScreenNavigation and invokes it when tapped. The
 * negative button carries no action. Any exception thrown while showing the dialog is logged as an
 * error report instead of propagating to the caller.
 */
package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.dialog.Button
import zentalio.consumer.common.ui.dialog.DialogUseCase
import zentalio.consumer.library.ScreenNavigationCallback
import zentalio.kajabiapp.R

class ShowNotificationSettingsDialogUseCase @Inject constructor(
    private val dialogUseCase: DialogUseCase,
) {

    fun show(screenNavigation: ScreenNavigation) {
        try {
            dialogUseCase.showDialog(
                title = TextResource.IntValue(R.string.notification_permission_title),
                message = TextResource.IntValue(R.string.notification_permission_message),
                positiveButton = Button(
                    TextResource.IntValue(R.string.go_to_settings),
                    { ScreenNavigationCallback(screenNavigation, 2).invoke() }
                ),
                negativeButton = Button(TextResource.IntValue(R.string.not_now))
            )
        } catch (e: Exception) {
            Logger.logErrorReport("Failed to show notification settings dialog", e)
        }

    }

}
