/*
 * Maps an integer action code to view-model work: playback options and delete account post
 * commands for the view to act on, while log out calls logOut directly.
 */
package zentalio.consumer.settings.branded

internal class ViewModelAction(
    private val model: SettingsViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            PLAYBACK_OPTIONS -> {
                model.commandEvent.postValue(SettingsViewModel.ViewCommand.OnPlaybackOptionsClicked)
            }
            LOG_OUT -> {
                model.logOut()
            }
            else -> {
                model.commandEvent.postValue(SettingsViewModel.ViewCommand.ShowDeleteAccountDialog)
            }
        }
    }

    companion object {
        const val LOG_OUT = 0
        const val PLAYBACK_OPTIONS = 1
        const val DELETE_ACCOUNT = 2
    }

}
