package zentalio.consumer.forcedupdate

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.kajabiapp.R
import mellemex.kajabiui.customui.ZentalioButtonBase
import javax.inject.Inject

@AndroidEntryPoint
class ForcedUpdateActivity : Hilt_ForcedUpdateActivity() {

    private val viewModel: ForcedUpdateViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    lateinit var forcedUpdateActivityButton: ZentalioButtonBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forced_update_activity_wl)

        // The !! and all later uses of the button assume the layout holds this id, and onCreate
        // throws if it does not.
        forcedUpdateActivityButton = findViewById<ZentalioButtonBase>(R.id.forced_update_activity_button)!!
        forcedUpdateActivityButton.setOnClickListener {
            screenNavigation.navigate(
                ScreenNavigation.Destination.PlayStoreAppLink(Uri.parse("market://details?id=$packageName"))
            )
        }
        // Clearing the transformation method shows the label exactly as given, so an all-caps
        // transform from the button's style does not change it.
        forcedUpdateActivityButton.transformationMethod = null

        viewModel.viewState.observe(this) { viewState(it) }
        viewModel.viewCommands.observe(this) { viewCommand(it) }
    }

    private fun viewState(viewState: ForcedUpdateViewModel.ViewState) {
        when (viewState) {
            is ForcedUpdateViewModel.ViewState.Success -> forcedUpdateActivityButton.text = viewState.text
        }
    }

    private fun viewCommand(viewCommand: ForcedUpdateViewModel.ViewCommand) {
        when (viewCommand) {
            ForcedUpdateViewModel.ViewCommand.Exit -> finish()
        }
    }

    companion object
}
