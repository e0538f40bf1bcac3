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
        setContent {}

        // Any view command, whatever its content, closes this activity.
        viewModel.viewCommands.observe(this) {
            finish()
        }

        // Runs after super.onCreate, where Hilt injects screenNavigation; earlier access would
        // throw on the uninitialised lateinit.
        viewModel.onEntry(
            screenAction = intent,
            navigation = screenNavigation,
        )
    }

    companion object
}
