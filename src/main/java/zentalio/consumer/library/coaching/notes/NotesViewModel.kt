/*
 * Holds the notes screen of one coaching session. init builds the toolbar and one box per note
 * type: the member's own note always, and the shared note only for one-on-one coaching. It
 * publishes these boxes in a view state with editing off. Each box's edit click, like the add
 * button, becomes an OpenNote command that carries the session and the note type. The edit, save
 * and cancel clicks only flip the isEditing flag of the current state, so init must run before
 * they have any effect.
 */
package zentalio.consumer.library.coaching.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase.NoteType
import zentalio.consumer.library.coaching.notes.domain.NotesDomain
import zentalio.kajabiapp.R

/**
 * A session's notes: the member's own, and in one-on-one coaching the one shared with the coach.
 * A note is written on its web page; edit mode shows each box's delete.
 */
@HiltViewModel
class NotesViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState
    val viewCommand = SingleLiveEvent<ViewCommand>()

    fun init(coachingSession: CoachingSession, isOneOnOneCoaching: Boolean, screenNavigation: ScreenNavigation) {
        val toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply {
            title = resourceProvider.getStringById(R.string.notes)
        }
        // Order matters: the member box comes first, so a one-on-one session shows [MEMBER,
        // SHARED] and any other session shows [MEMBER].
        val types = if (isOneOnOneCoaching) listOf(NoteType.MEMBER, NoteType.SHARED) else listOf(NoteType.MEMBER)
        val notes = types.map { type ->
            NotesDomain(
                type,
                if (type == NoteType.MEMBER) R.string.my_notes else R.string.shared_notes,
                NotesBoxClickActions(onEditClicked = { onOpenNote(coachingSession, type) })
            )
        }
        _viewState.value = ViewState(coachingSession, notes, false, toolbarConfiguration)
    }

    /** Opens the note's web page, where it is written. */
    fun onOpenNote(coachingSession: CoachingSession, noteType: NoteType) {
        viewCommand.value = ViewCommand.OpenNote(coachingSession, noteType)
    }

    /** Adding a note opens the member's own note to write in. */
    fun onAddClicked(coachingSession: CoachingSession) = onOpenNote(coachingSession, NoteType.MEMBER)

    fun onEditClicked() = setEditing(true)

    fun onSaveClicked() = setEditing(false)

    fun onCancelClicked() = setEditing(false)

    private fun setEditing(isEditing: Boolean) {
        // Before init there is no state to copy, so the flag change is dropped; otherwise only
        // isEditing changes.
        _viewState.value?.let { _viewState.value = it.copy(isEditing = isEditing) }
    }

    data class ViewState(
        val coachingSession: CoachingSession,
        val notes: List<NotesDomain>,
        val isEditing: Boolean,
        val toolbarConfiguration: Configuration
    )

    sealed class ViewCommand {
        data class OpenNote(val coachingSession: CoachingSession, val noteType: NoteType) : ViewCommand()
    }
}
