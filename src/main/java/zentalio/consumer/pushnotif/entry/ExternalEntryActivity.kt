/*
 * Gives external intents an invisible entry point: the Hilt-injected view model receives the
 * launching intent and the shared navigator, then emits view commands that end this activity,
 * first routing to the launch screen when asked.
 */
package zentalio.consumer.pushnotif.entry

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation

@AndroidEntryPoint
class ExternalEntryActivity : Hilt_ExternalEntryActivity() {

    private val viewModel by viewModels<ExternalEntryViewModel>()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty Compose content, so the activity draws no screen of its own while it hands the
        // intent off.
        setContent {}

        // Every view command closes this activity; OpenLaunch first opens the app from its start.
        viewModel.viewCommands.observe(this) {
            if (it == ExternalEntryViewModel.ViewCommand.OpenLaunch) {
                screenNavigation.navigate(ScreenNavigation.Destination.Launch)
            }
            finish()
        }

        viewModel.onEntry(
            screenAction = intent,
            navigation = screenNavigation,
        )
    }

    companion object
}
