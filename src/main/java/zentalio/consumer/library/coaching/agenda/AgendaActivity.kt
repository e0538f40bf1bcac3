/*
 * Shows a coaching session's agenda inside a composed toolbar and turns its view model's commands
 * into an error dialog or navigation to add an item. onCreate reads the session from the intent
 * and finishes at once if it is absent. Otherwise it sets the content, observes commands and
 * initialises the view model. It then reloads the agenda whenever the shared details-changed count
 * changes.
 */
package zentalio.consumer.library.coaching.agenda

import android.os.Bundle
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
import zentalio.consumer.library.coaching.agenda.ui.AgendaScreen
import zentalio.consumer.library.coaching.common.domain.CoachingSession

/** A session's agenda. Extras: "coaching_session", "can_edit". */
@AndroidEntryPoint
class AgendaActivity : Hilt_AgendaActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    private val viewModel: AgendaViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    /**
     * Read lazily, so first read in onCreate; null when the extra is missing or isn't a
     * CoachingSession.
     */
    private val coachingSession by lazy {
        IntentCompat.getParcelableExtra(intent, "coaching_session", CoachingSession::class.java)
    }
    private val canEdit by lazy { intent.getBooleanExtra("can_edit", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // return finish() ends onCreate with no content or observers when there is no session.
        val session = coachingSession ?: return finish()
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                AgendaScreen(viewModel, toolbarViewModel)
            }
        }
        viewModel.viewCommand.observe(this) { handleViewCommand(this, it) }
        // init sets the toolbar before it loads, so the first loaded state carries the chosen
        // toolbar.
        viewModel.init(session, canEdit, screenNavigation)
        // An item added on the next screen: the agenda is loaded again once this one shows.
        viewModel.detailsChanged.observe(this) { viewModel.load(session, canEdit) }
    }

    companion object {
        /**
         * A when expression over the sealed ViewCommand, so a new command without a branch fails
         * to compile.
         */
        fun handleViewCommand(activity: AgendaActivity, viewCommand: AgendaViewModel.ViewCommand) = when (viewCommand) {
            is AgendaViewModel.ViewCommand.ShowError ->
                activity.messageDialog.Builder().apply { showError(viewCommand.msg) }.show(true, true)
            is AgendaViewModel.ViewCommand.AddItem ->
                AgendaViewModel.navigateToSession(activity.screenNavigation, viewCommand.coachingSession)
        }
    }
}
