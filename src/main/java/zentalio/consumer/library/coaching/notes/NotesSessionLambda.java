/*
 * Binds a CoachingSession and a NotesViewModel to a no-argument callback that runs one of four
 * notes handlers in NotesScreenKt: add, edit, save or cancel.
 */
package zentalio.consumer.library.coaching.notes;

import zentalio.consumer.library.coaching.common.domain.CoachingSession;

import kotlin.jvm.functions.Function0;

public final class NotesSessionLambda implements Function0 {
    // Selects which notes action runs.
    public final int opr;
    public final NotesViewModel pot;
    public final CoachingSession ptr;

    /**
     * The session comes first and the view model second, matching the argument order of every
     * NotesScreenKt handler called below.
     */
    public NotesSessionLambda(CoachingSession coachingSession, NotesViewModel notesViewModel, int i) {
        this.opr = i;
        this.ptr = coachingSession;
        this.pot = notesViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 adds, 1 edits and 2 saves; every other value cancels, so an unknown selector ends in
        // onCancelNotesClick.
        switch (this.opr) {
            case 0:
                return NotesScreenKt.onAddNotesClick(this.ptr, this.pot);
            case 1:
                return NotesScreenKt.onEditNotesClick(this.ptr, this.pot);
            case 2:
                return NotesScreenKt.onSaveNotesClick(this.ptr, this.pot);
            default:
                return NotesScreenKt.onCancelNotesClick(this.ptr, this.pot);
        }
    }
}
