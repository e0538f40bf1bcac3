package zentalio.consumer.library.coaching.notes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import zentalio.consumer.common.ui.compose.ActionRow
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase.NoteType
import zentalio.kajabiapp.R

data class NotesFrameClickActions(val openNote: (NoteType) -> Unit)

/** The member's own notes, and in one-on-one coaching the notes shared with the coach. */
@Composable
fun NotesScreen(isOneOnOneCoaching: Boolean, clickActions: NotesFrameClickActions) {
    Column(modifier = Modifier.fillMaxSize()) {
        ActionRow(text = stringResource(R.string.my_notes), icon = R.drawable.ic_draft) {
            clickActions.openNote(NoteType.MEMBER)
        }
        customDivider()
        if (isOneOnOneCoaching) {
            ActionRow(text = stringResource(R.string.shared_notes), icon = R.drawable.ic_draft) {
                clickActions.openNote(NoteType.SHARED)
            }
            customDivider()
        }
    }
}
