/*
 * Hosts the email-entry step. The Compose content draws the toolbar and the email form, while the
 * activity observes one-off view commands from its view model and turns them into navigation to
 * the code screen or an error dialog. The Compose screen and this activity share one view model
 * instance, because hiltViewModel() inside setContent resolves against the activity as the
 * ViewModelStoreOwner. That is why clicks handled in the screen reach the observer here.
 */
package zentalio.consumer.onboarding.enteremail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.onboarding.enteremail.EnterEmailViewModel.ViewCommand.NavigateToEnterCode
import zentalio.consumer.onboarding.enteremail.EnterEmailViewModel.ViewCommand.ShowError

@AndroidEntryPoint
class EnterEmailActivity :
    Hilt_EnterEmailActivity() {
        @Inject
        lateinit var screenNavigation: ScreenNavigation

        @Inject
        lateinit var messageDialog: MessageDialog

        private val viewModel: EnterEmailViewModel by viewModels()
        private val toolbarViewModel: ToolbarViewModel by viewModels()
        private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                toolbarContentLayout.composeToolbar(toolbarViewModel = toolbarViewModel) {
                    EnterEmailScreen(screenNavigation, toolbarViewModel)
                }
            }

            viewModel.viewCommands.observe(this) { command: EnterEmailViewModel.ViewCommand ->
                when (command) {
                    is NavigateToEnterCode -> {
                        // NavigateToEnterCode carries the email taken from the login-link
                        // response, not the raw typed text, into the EnterCode destination.
                        screenNavigation.navigate(ScreenNavigation.Destination.EnterCode(command.email))
                    }
                    is ShowError -> {
                        // ShowError holds a string resource id, which defaults to a generic error
                        // message, and shows it in a message dialog.
                        messageDialog
                            .Builder()
                            .apply { showError(command.msg) }
                            .show(true, true)
                    }
                }
            }
        }

        companion object
    }
