/*
 * Handles a delete-account dialog button: DELETE asks the settings view model to delete the
 * account, and CANCEL or any other code dismisses the shown dialog.
 */
package zentalio.consumer.settings.branded

internal class DialogButtonAction(
    private val activity: SettingsActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            DELETE -> {
                val model = activity.viewModel.value
                model.onDeleteAccount()
            }
            else -> {
                activity.dialog?.dismiss()
            }
        }
    }

    companion object {
        const val DELETE = 0
        const val CANCEL = 1
    }

}
