/*
 * Shows one coaching session's details in a Compose screen wrapped in a toolbar layout. The
 * session ids are written into intent extras by getIntent and read back by parseId in onCreate,
 * and onResume then asks SessionDetailViewModel to load the details. The view model's commands are
 * observed here and sent back into view-model methods along with the injected ScreenNavigation,
 * while errors surface as a toast or a message dialog.
 */
package zentalio.consumer.library.coaching.sessiondetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toast.ToastUseCase
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.kajabiapp.R

@AndroidEntryPoint
class SessionDetailActivity : Hilt_SessionDetailActivity() {

    companion object {
        private const val COACHING_PROGRAM_ID = "coaching_program_id"
        private const val SESSION_ID = "session_id"

        /**
         * Returns null only when the intent or its extras are missing; a missing key still yields
         * a session, because Bundle.getLong falls back to 0.
         */
        private fun parseId(intent: Intent?): CoachingSession? {
            return intent?.extras?.let {
                CoachingSession(
                    sessionId = it.getLong(SESSION_ID),
                    coachingProgramId = it.getLong(COACHING_PROGRAM_ID),
                )
            }
        }

        /**
         * The two extras must use the same keys that parseId reads, or the activity opens with
         * zero ids.
         */
        fun getIntent(context: Context, coachingSession: CoachingSession): Intent {
            return Intent(context, SessionDetailActivity::class.java).apply {
                putExtra(COACHING_PROGRAM_ID, coachingSession.coachingProgramId)
                putExtra(SESSION_ID, coachingSession.sessionId)
            }
        }
    }

    private val viewModel: SessionDetailViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    @Inject
    lateinit var toastUseCase: ToastUseCase

    /**
     * Created when the activity is constructed, before onCreate, and reused by setContent to host
     * the toolbar and the screen.
     */
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    private fun handleViewCommands() {
        // Observed with this activity as lifecycle owner; it is called once from onCreate, so each
        // command reaches a single observer.
        viewModel.viewCommand.observe(this) { handleViewCommand(it) }
    }

    private var id: CoachingSession? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed before any onResume call reads id; a null result is passed to the view model
        // unchanged.
        id = parseId(intent)
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                SessionDetailScreen(
                    viewModel,
                    toolbarViewModel,
                    screenNavigation
                )
            }
        }
        handleViewCommands()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the details reload when the user returns
        // from a screen opened through screenNavigation.
        viewModel.getCoachingSessionDetails(id, screenNavigation)
    }

    private fun handleViewCommand(viewCommand: SessionDetailViewModel.ViewCommand) {
        // Most branches pass the click back to the view model together with screenNavigation,
        // which only the activity holds, through injection.
        when (viewCommand) {
            SessionDetailViewModel.ViewCommand.OnAgendaClicked -> viewModel.onAgendaClicked(
                screenNavigation
            )
            SessionDetailViewModel.ViewCommand.OnJoinClicked -> viewModel.onJoinClicked(
                screenNavigation
            )
            SessionDetailViewModel.ViewCommand.OnNotesClicked -> viewModel.onNotesClicked(
                screenNavigation
            )
            SessionDetailViewModel.ViewCommand.OnResourcesClicked -> viewModel.onResourcesClicked(
                screenNavigation
            )
            SessionDetailViewModel.ViewCommand.OnScheduleSession -> viewModel.onScheduleClicked(screenNavigation)
            SessionDetailViewModel.ViewCommand.OnRescheduleSession -> viewModel.onRescheduleClicked(
                screenNavigation
            )
            SessionDetailViewModel.ViewCommand.OnWatchRecordingClicked -> viewModel.onWatchRecordingClicked(
                screenNavigation
            )
            SessionDetailViewModel.ViewCommand.OnCalendarEventErrorRecorded -> {
                val errorMsg = getString(R.string.generic_error)
                toastUseCase.showToast(errorMsg)
            }
            SessionDetailViewModel.ViewCommand.OnDetailsChanged -> {
                // Uses the overload that takes no id, unlike onResume.
                viewModel.getCoachingSessionDetails(screenNavigation)
            }
            is SessionDetailViewModel.ViewCommand.ShowError -> {
                // Each error gets a fresh builder, filled with the message carried by the command.
                val builder = messageDialog.Builder()
                builder.showError(viewCommand.msg)
                builder.show(true, true)
            }
        }
    }
}
