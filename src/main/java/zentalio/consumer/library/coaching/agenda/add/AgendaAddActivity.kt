/*
 * Hosts the add-agenda-item screen. It reads the coaching session from the intent and hands it,
 * with the injected navigation, to AgendaAddViewModel. It then composes AgendaAddScreen inside the
 * shared toolbar layout. The view model answers through its one-shot viewCommand stream, and this
 * activity turns each command into finishing or an error dialog. The back button posts the same
 * Close command instead of finishing directly.
 */
package zentalio.consumer.library.coaching.agenda.add

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.common.domain.CoachingSession

/** Adds an item to a session's agenda. Extra: "coaching_session". */
@AndroidEntryPoint
class AgendaAddActivity : Hilt_AgendaAddActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    private val viewModel: AgendaAddViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the session the activity finishes at once and returns, so init, the back
        // callback, the content and the observer are never set up.
        val session = IntentCompat.getParcelableExtra(intent, "coaching_session", CoachingSession::class.java)
            ?: return finish()
        // Runs before setContent because AgendaAddScreen reads toolbarConfiguration as a plain
        // property and would otherwise get the invisible default.
        viewModel.init(session, screenNavigation)
        onBackPressedDispatcher.addCallback(this) { AgendaAddViewModel.onBackClicked(viewModel) }
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                AgendaAddScreen(viewModel, toolbarViewModel)
            }
        }
        viewModel.viewCommand.observe(this) { handleViewCommand(this, it) }
    }

    companion object {
        fun handleViewCommand(activity: AgendaAddActivity, viewCommand: AgendaAddViewModel.ViewCommand) {
            when (viewCommand) {
                AgendaAddViewModel.ViewCommand.Close -> activity.finish()
                is AgendaAddViewModel.ViewCommand.ShowError ->
                    activity.messageDialog.Builder().apply { showError(viewCommand.msg) }.show(true, true)
            }
        }
    }
}
