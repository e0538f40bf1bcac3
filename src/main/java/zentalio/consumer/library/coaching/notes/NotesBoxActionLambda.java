/*
 * Wraps a NotesBoxClickActions as a no-argument callback that runs either its edit or its delete
 * callback, chosen by opr.
 */
package zentalio.consumer.library.coaching.notes;

import kotlin.jvm.functions.Function0;

public final class NotesBoxActionLambda implements Function0 {
    // Selects which notes box action runs.
    public final int opr;
    public final NotesBoxClickActions ptr;

    public NotesBoxActionLambda(NotesBoxClickActions notesBoxClickActions, int i) {
        this.opr = i;
        this.ptr = notesBoxClickActions;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched on each invoke, not at construction; opr 0 runs edit, any other
        // value runs delete, and that callback's result is returned.
        switch (this.opr) {
            case 0:
                return this.ptr.getOnEditClicked().invoke();
            default:
                return this.ptr.getOnDeleteClicked().invoke();
        }
    }
}
