/*
 * Wraps the default notes callbacks as a no-argument function, with opr choosing among two
 * NotesBoxClickActions defaults and four NotesFrameClickActions defaults.
 */
package zentalio.consumer.library.coaching.notes;

import kotlin.jvm.functions.Function0;

public final class NotesClickActionsLambda implements Function0 {
    // Selects which default click action runs.
    public final int opr;

    public NotesClickActionsLambda(int i) {
        this.opr = i;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 reach the box defaults, 2 to 4 the frame's add, edit and save; every other
        // value, such as 5 or -1, runs defaultOnCancelClick.
        switch (this.opr) {
            case 0:
                return NotesBoxClickActions.defaultOnEditClick();
            case 1:
                return NotesBoxClickActions.defaultOnDeleteClick();
            case 2:
                return NotesFrameClickActions.defaultOnAddClick();
            case 3:
                return NotesFrameClickActions.defaultOnEditClick();
            case 4:
                return NotesFrameClickActions.defaultOnSaveClick();
            default:
                return NotesFrameClickActions.defaultOnCancelClick();
        }
    }
}
