/*
 * Opens a coaching session's notes. It reads the session and the one-on-one flag from the intent
 * and composes NotesScreen inside the shared toolbar layout. It passes the view model's OpenNote
 * commands to EditNoteUseCase. The view model is initialised last, once the content and the
 * observer are in place.
 */
package zentalio.consumer.library.coaching.notes

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.ActivityOrFragment
import zentalio.consumer.common.ui.compose.ToolbarContentLayout
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.action.EditNoteUseCase
import zentalio.consumer.library.coaching.common.domain.CoachingSession

/**
 * A session's notes (NotesScreen); each opens its rich-text page in the web view. Extras: "coaching_session",
 * "is_one_on_one_coaching", "coaching_program_type".
 */
@AndroidEntryPoint
class NotesActivity : Hilt_NotesActivity() {

    @Inject
    lateinit var screenNavigation: ScreenNavigation

    @Inject
    internal lateinit var editNoteUseCase: EditNoteUseCase

    private val viewModel: NotesViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val toolbarContentLayout = ToolbarContentLayout(ActivityOrFragment.AppActivity(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing session finishes the activity and returns before anything is composed or
        // observed.
        val session = IntentCompat.getParcelableExtra(intent, "coaching_session", CoachingSession::class.java)
            ?: return finish()
        // Absent, the flag is false.
        val isOneOnOneCoaching = intent.getBooleanExtra("is_one_on_one_coaching", false)
        setContent {
            toolbarContentLayout.composeToolbar(toolbarViewModel) {
                NotesScreen(viewModel, toolbarViewModel)
            }
        }
        // Each OpenNote opens that note type's page for the session, using the community access
        // url type.
        viewModel.viewCommand.observe(this) { command ->
            when (command) {
                is NotesViewModel.ViewCommand.OpenNote ->
                    editNoteUseCase(screenNavigation, command.coachingSession, command.noteType, UrlType.CommunityAccessUrl)
            }
        }
        // Comes after setContent; NotesScreen draws nothing until the view model's state appears.
        viewModel.init(session, isOneOnOneCoaching, screenNavigation)
    }
}
