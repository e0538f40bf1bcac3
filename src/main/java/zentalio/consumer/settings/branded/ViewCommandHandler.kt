/*
 * Turns view model commands into work on the settings activity. RestartApp navigates to the launch
 * destination, sets RESULT_OK and closes the activity. ShowDeleteAccountDialog opens a
 * confirmation dialog whose buttons are DialogButtonAction instances. OnPlaybackOptionsClicked
 * navigates to the playback options screen.
 */
package zentalio.consumer.settings.branded

import android.app.Activity
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.TextResource
import zentalio.consumer.common.ui.dialog.Button
import zentalio.kajabiapp.R

internal class ViewCommandHandler(
    private val activity: SettingsActivity
) : (SettingsViewModel.ViewCommand) -> Unit {
    override fun invoke(command: SettingsViewModel.ViewCommand) {
        when (command) {
            SettingsViewModel.ViewCommand.RestartApp -> {
                activity.screenNavigation.navigate(ScreenNavigation.Destination.Launch)
                activity.setResult(Activity.RESULT_OK)
                // setResult runs before finish so the result is in place when the activity closes.
                activity.finish()
                // Called right after finish, this replaces the closing animation: R.anim.hold for
                // the screen coming in and SettingsActivity.exitAnimation for this one leaving.
                activity.overridePendingTransition(R.anim.hold, SettingsActivity.exitAnimation)
            }
            SettingsViewModel.ViewCommand.ShowDeleteAccountDialog -> {
                // The returned dialog is kept on the activity so the cancel action can dismiss it
                // later.
                activity.dialog = activity.dialogUseCase.showDialog(
                    title = TextResource.IntValue(R.string.are_you_sure_you_want_to_delete_your_account),
                    message = TextResource.IntValue(R.string.you_will_lose_access),
                    positiveButton = Button(
                        text = TextResource.IntValue(R.string.delete),
                        action = DialogButtonAction(
                            activity = activity,
                            action = DialogButtonAction.DELETE
                        )
                    ),
                    negativeButton = Button(
                        text = TextResource.IntValue(R.string.cancel),
                        action = DialogButtonAction(
                            activity = activity,
                            action = DialogButtonAction.CANCEL
                        )
                    )
                )
            }
            SettingsViewModel.ViewCommand.OnPlaybackOptionsClicked -> {
                val model = activity.viewModel.value
                activity.screenNavigation.navigate(ScreenNavigation.Destination.PlaybackOptions)
            }
        }
    }
}
