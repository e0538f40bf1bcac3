/*
 * Draws a session's notes from NotesViewModel's view state: one frame per note, each a box with
 * the note's title and edit icon, then the frame's buttons. Two click sets are wired. The box's
 * edit and delete come from each note's domain data, while the frame's add, edit, save and cancel
 * go to the view model. Edit mode is a single flag in the state, so it switches every frame
 * together. The remaining functions are previews.
 */
package zentalio.consumer.library.coaching.notes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import zentalio.consumer.common.ui.compose.EmptyScreen
import zentalio.consumer.common.ui.compose.Header
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.common.ui.compose.web.MessageCard
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.common.domain.ComputeEditNoteURLUseCase.NoteType
import zentalio.consumer.library.coaching.notes.domain.NotesDomain
import zentalio.kajabiapp.R

/** A note box's clicks: edit opens the note's page; delete has no handler in the app. */
data class NotesBoxClickActions(
    val onEditClicked: () -> Unit = { defaultOnEditClick() },
    val onDeleteClicked: () -> Unit = { defaultOnDeleteClick() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnEditClick(): Any = Unit
        @JvmStatic
        fun defaultOnDeleteClick(): Any = Unit
    }
}

/** The notes frame's clicks: add a note, enter edit mode, and leave it with save or cancel. */
data class NotesFrameClickActions(
    val onAddClick: () -> Unit = { defaultOnAddClick() },
    val onEditClick: () -> Unit = { defaultOnEditClick() },
    val onSaveClick: () -> Unit = { defaultOnSaveClick() },
    val onCancelClick: () -> Unit = { defaultOnCancelClick() }
) {
    /** The handlers used where none is given: they do nothing (Unit as an object, for Java callers). */
    companion object {
        @JvmStatic
        fun defaultOnAddClick(): Any = Unit
        @JvmStatic
        fun defaultOnEditClick(): Any = Unit
        @JvmStatic
        fun defaultOnSaveClick(): Any = Unit
        @JvmStatic
        fun defaultOnCancelClick(): Any = Unit
    }
}

// The frame's handlers over the view model, for the session shown (Unit as an object, for Java callers).
fun onAddNotesClick(coachingSession: CoachingSession, viewModel: NotesViewModel): Any = viewModel.onAddClicked(coachingSession)

/**
 * Unlike add, edit, save and cancel hand the view model no session.
 */
fun onEditNotesClick(coachingSession: CoachingSession, viewModel: NotesViewModel): Any = viewModel.onEditClicked()

fun onSaveNotesClick(coachingSession: CoachingSession, viewModel: NotesViewModel): Any = viewModel.onSaveClicked()

fun onCancelNotesClick(coachingSession: CoachingSession, viewModel: NotesViewModel): Any = viewModel.onCancelClicked()

/** The member's own notes, and in one-on-one coaching the notes shared with the coach. */
@Composable
fun NotesScreen(viewModel: NotesViewModel, toolbarViewModel: ToolbarViewModel) {
    // observeAsState starts null, so until the view model posts a state nothing is drawn and the
    // toolbar is left as it was.
    val state = viewModel.viewState.observeAsState().value ?: return
    // Runs on every recomposition, keeping the toolbar in step with the latest state.
    toolbarViewModel.setConfiguration(state.toolbarConfiguration)
    val session = state.coachingSession
    // Rebuilt on each recomposition, so the handlers capture the current state's session.
    val clickActions = NotesFrameClickActions(
        onAddClick = { onAddNotesClick(session, viewModel) },
        onEditClick = { onEditNotesClick(session, viewModel) },
        onSaveClick = { onSaveNotesClick(session, viewModel) },
        onCancelClick = { onCancelNotesClick(session, viewModel) }
    )
    Column(modifier = Modifier.fillMaxSize()) {
        // Every frame gets the same isEditing and click set, so edit mode and add, save and cancel
        // are not tied to one note. With no notes, the column stays empty.
        state.notes.forEach { NotesFrame(it, state.isEditing, clickActions) }
    }
}

/** A note in its box, then the frame's actions: edit, or in edit mode add, save and cancel. */
@Composable
fun NotesFrame(domain: NotesDomain, isEditing: Boolean, clickActions: NotesFrameClickActions) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The box reads its click handlers from the note's domain, not from the frame's.
        NotesBox(domain, isEditing)
        Row(modifier = Modifier.padding(horizontal = AppDimensions.paddingSmall)) {
            // Edit mode shows add, save and cancel; otherwise only edit, which enters that mode.
            if (isEditing) {
                TextButton(onClick = clickActions.onAddClick) { Text(stringResource(R.string.add)) }
                TextButton(onClick = clickActions.onSaveClick) { Text(stringResource(R.string.save)) }
                TextButton(onClick = clickActions.onCancelClick) { Text(stringResource(R.string.cancel)) }
            } else {
                TextButton(onClick = clickActions.onEditClick) { Text(stringResource(R.string.edit)) }
            }
        }
        customDivider()
    }
}

/** The note's title (a tap opens it) and its edit button; in edit mode also delete. */
@Composable
fun NotesBox(domain: NotesDomain, isEditing: Boolean) {
    val actions = domain.clickActions
    // The domain title is a string resource id, resolved here so it serves as both text and click
    // label.
    val title = stringResource(domain.title)
    // The children are placed only by the ConstraintSet, matched through their layoutId.
    ConstraintLayout(ConstraintSet { notesBoxConstraints(this) }, modifier = Modifier.fillMaxWidth().padding(AppDimensions.padding)) {
        // A tap on the title does the same as the pencil: onEditClicked.
        Text(
            text = title,
            modifier = Modifier.layoutId(TITLE).clickable(onClickLabel = title) { actions.onEditClicked() },
            style = appTextStyle(fontWeight = AppFontWeight.Medium, fontSize = 16.sp)
        )
        Image(
            painter = painterResource(R.drawable.ic_pencil),
            contentDescription = stringResource(R.string.edit_note),
            modifier = Modifier.layoutId(EDIT).size(AppDimensions.iconSize).clickable { actions.onEditClicked() }
        )
        // The bin exists only in edit mode; its tap goes to onDeleteClicked.
        if (isEditing) {
            Image(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = stringResource(R.string.delete),
                modifier = Modifier.layoutId(DELETE).size(AppDimensions.iconSize).clickable { actions.onDeleteClicked() }
            )
        }
    }
}

/**
 * These ids link each child to its constraints in notesBoxConstraints; a child whose id doesn't
 * match gets none of them.
 */
private const val TITLE = "title"
private const val EDIT = "edit"
private const val DELETE = "delete"

/** The title at the start, edit at the end and delete before it. */
fun notesBoxConstraints(scope: ConstraintSetScope): Any = with(scope) {
    val title = createRefFor(TITLE)
    val edit = createRefFor(EDIT)
    val delete = createRefFor(DELETE)
    constrain(title) {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
    }
    constrain(edit) {
        end.linkTo(parent.end)
        centerVerticallyTo(parent)
    }
    constrain(delete) {
        // Delete sits left of edit, one padding apart, so the pencil stays at the end whether or
        // not the bin shows.
        end.linkTo(edit.start, margin = AppDimensions.padding)
        centerVerticallyTo(parent)
    }
    Unit
}

/**
 * Preview data: the member's own note and the shared note, each with do-nothing box clicks.
 */
private val previewNote = NotesDomain(NoteType.MEMBER, R.string.my_notes, NotesBoxClickActions())
private val previewSharedNote = NotesDomain(NoteType.SHARED, R.string.shared_notes, NotesBoxClickActions())

@Preview
@Composable
fun NotesScreenPreview() {
    // One member note frame out of edit mode, with no view model.
    NotesFrame(previewNote, false, NotesFrameClickActions())
}

@Preview
@Composable
fun NotesFramePreview() {
    // The shared note's frame, out of edit mode.
    NotesFrame(previewSharedNote, false, NotesFrameClickActions())
}

@Preview
@Composable
fun NotesBoxPreview() {
    // The member note's box alone, without the bin.
    NotesBox(previewNote, false)
}

@Preview
@Composable
fun NotesEmptyPreview() {
    // The shared empty screen alone, drawn without any notes code.
    EmptyScreen()
}

@Preview
@Composable
fun NotesLoadingPreview() {
    LoadingScreen()
}

@Preview
@Composable
fun NotesErrorPreview() {
    // The generic error text in a MessageCard.
    MessageCard(stringResource(R.string.generic_error), Modifier)
}

@Preview
@Composable
fun NotesEditPreview() {
    // The member note's frame in edit mode, showing add, save and cancel.
    NotesFrame(previewNote, true, NotesFrameClickActions())
}

@Preview
@Composable
fun NotesTopBarPreview() {
    // The shared Header with its defaults.
    Header()
}

@Preview
@Composable
fun NotesHeaderPreview() {
    // The shared note's box, out of edit mode.
    NotesBox(previewSharedNote, false)
}

@Preview
@Composable
fun NotesFooterPreview() {
    // The member note's box in edit mode, with the bin left of the pencil.
    NotesBox(previewNote, true)
}
