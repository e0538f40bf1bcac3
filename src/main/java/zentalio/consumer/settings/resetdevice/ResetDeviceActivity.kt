/*
 * Shows the reset-device screen and carries out its result. Clicks run handlers built per tap with
 * a kind constant, the dialog's visibility follows the view model's Success state, and one-off
 * commands from the view model either wipe the device and restart at the launch screen or just
 * close this screen.
 */
package zentalio.consumer.settings.resetdevice

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.settings.resetdevice.compose.ResetDeviceFrame
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.SiteUtilities

@AndroidEntryPoint
class ResetDeviceActivity : Hilt_ResetDeviceActivity() {

    val vm: ResetDeviceViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.setConfiguration(
            ConfigurationHomeTitle(screenNavigation, false).apply { title = getString(R.string.reset_device) }
        )
        // Each lambda builds a fresh handler on every call, passing this activity and its kind,
        // then runs it.
        val events = ResetDeviceEvents(
            onResetClick = { ResetDeviceActionHandler(this, SHOW_DIALOG).invoke() },
            onDismissResetDevice = { ResetDeviceActionHandler(this, HIDE_DIALOG).invoke() },
            onConfirmResetDevice = { ResetDeviceActionHandler(this, CONFIRM).invoke() }
        )
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                // A missing or non-Success state gives null, and null == true is false, so the
                // dialog stays hidden.
                val state = vm.viewState.observeAsState().value as? ResetDeviceViewModel.ViewState.Success
                ResetDeviceFrame(events, state?.showDialog == true)
            }
        }
        // Observed with the activity as owner, so commands stop arriving once it is destroyed.
        vm.viewCommand.observe(this) {
            when (it) {
                ResetDeviceViewModel.ViewCommand.OnResetDeviceConfirmed -> {
                    // Device data and the selected site are gone before the launch screen starts.
                    vm.repository.clearDeviceData()
                    SiteUtilities.clearSelectedSite()
                    screenNavigation.navigate(ScreenNavigation.Destination.Launch)
                    // Closes this screen after navigation to the launch screen has been started.
                    finish()
                }
                // Exit closes the screen without touching any stored data.
                ResetDeviceViewModel.ViewCommand.Exit -> finish()
            }
        }
    }

    companion object {
        /** The action handler's kinds. */
        private const val SHOW_DIALOG = 0
        private const val HIDE_DIALOG = 1
        private const val CONFIRM = 2
    }
}
