package zentalio.consumer.library.coaching.notes.domain

import androidx.annotation.StringRes
import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase.NoteType
import zentalio.consumer.library.coaching.notes.NotesBoxClickActions

/** One of a session's notes: its type and title, and the clicks of its box. */
data class NotesDomain(
    val noteType: NoteType,
    @StringRes val title: Int,
    val clickActions: NotesBoxClickActions
)
