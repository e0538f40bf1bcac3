/*
 * Hosts one coaching program's session list. The toolbar shows the title passed in the intent, and
 * the body renders the view model's lines, or a loading screen until the first load ends. Each
 * line gets handlers bound to its own session, which route through the view model with this
 * activity's navigation. Loading starts in onResume, and errors arrive as one-off events shown in
 * a dialog.
 */
package zentalio.consumer.library.coaching.sessions

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.dialog.MessageDialog
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions
import zentalio.consumer.library.coaching.sessionline.SessionLineFrame
import zentalio.consumer.library.coaching.sessionline.domain.SessionLineDomain

/** A program's sessions. Extras: "coaching_program_id", "coaching_program_title". */
@AndroidEntryPoint
class CoachingSessionsActivity : Hilt_CoachingSessionsActivity() {

    /**
     * Filled by the base class's injection, which runs when the context becomes available inside
     * super.onCreate, so both fields can be used once super.onCreate returns.
     */
    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    lateinit var messageDialog: MessageDialog

    private val viewModel: CoachingSessionsViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel.setConfiguration(
            ConfigurationHomeTitle(screenNavigation, false).apply {
                // A missing title extra gives an empty toolbar title instead of a failure.
                title = intent.getStringExtra("coaching_program_title").orEmpty()
            }
        )
        // Each line's clicks are bound to its session.
        val clickActions = { line: SessionLineDomain ->
            SessionLineClickActions(
                onSessionClick = { viewModel.onSessionClicked(screenNavigation, line) },
                onJoinClick = { line.joinUrl?.let { viewModel.onJoinClicked(screenNavigation, it) } },
                onScheduleClick = { line.scheduleUrl?.let { viewModel.onScheduleClicked(screenNavigation, it) } }
            )
        }
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                // Null means no load has finished yet. A reload keeps the old list on screen,
                // because the view model only replaces the list and never sets it back to null.
                val sessions = viewModel.sessions.observeAsState().value
                if (sessions == null) {
                    LoadingScreen()
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Keys are session ids, which must be unique in the list because
                        // LazyColumn rejects duplicate keys; they also keep each row's state with
                        // its session across reloads.
                        items(sessions, key = { it.coachingSession.sessionId }) {
                            SessionLineFrame(it, clickActions(it))
                            customDivider()
                        }
                    }
                }
            }
        }
        // Each error event builds and shows a fresh dialog. Observing with the activity as owner
        // stops delivery once the activity is destroyed.
        viewModel.showError.observe(this) { messageDialog.Builder().apply { showError(it) }.show(true, true) }
    }

    /** Sessions change when one is scheduled or cancelled elsewhere, so each return reloads them. */
    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
