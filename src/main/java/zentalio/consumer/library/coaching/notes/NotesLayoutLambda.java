/*
 * Serves as a one-argument layout callback for the notes screen, chosen by opr: either a
 * text-layout callback that returns Unit, or the notes box constraint setup.
 */
package zentalio.consumer.library.coaching.notes;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.constraintlayout.compose.ConstraintSetScope;

import kotlin.jvm.functions.Function1;

public final class NotesLayoutLambda implements Function1 {
    // Selects which layout callback runs.
    public final int opr;

    public NotesLayoutLambda(int i) {
        this.opr = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opr) {
            // The cast still runs, so an argument that is not a TextLayoutResult throws
            // ClassCastException under opr 0.
            case 0:
                // The box's text-layout callback only takes the result.
                TextLayoutResult layout = (TextLayoutResult) obj;
                return kotlin.Unit.INSTANCE;
            // Any non-zero opr treats the argument as a ConstraintSetScope and returns whatever
            // notesBoxConstraints returns.
            default:
                return NotesScreenKt.notesBoxConstraints((ConstraintSetScope) obj);
        }
    }
}
