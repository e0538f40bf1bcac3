/*
 * Function2 callback that re-runs the KJDemoLinkDialog composable with the rich text state and
 * dialog state captured at construction. The Composer arrives as the first invoke argument, and
 * the second argument is not read.
 */
package zentalio.consumer.rich_text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mohamedrejeb.richeditor.model.RichTextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkDialogLambda implements Function2 {
    public final RichTextState richTextState;
    public final MutableState dialogState;

    public LinkDialogLambda(RichTextState richTextState, MutableState dialogState, int changed) {
        this.richTextState = richTextState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        RichTextState richTextState = this.richTextState;
        // The constructor's changed argument is not stored, so the flags passed here always come
        // from the constant 57 through updateChangedFlags.
        KJDemoScreenKt.KJDemoLinkDialog(richTextState, this.dialogState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
