/*
 * Wraps one of two button composables in a Function2 that, when invoked with a Composer and a
 * boxed Integer, calls ResumeButton or ViewMoreRepliesButton with the callback, modifier and
 * number captured at construction. The constructor that is used fixes kind, so a given object
 * always renders the same button.
 */
package zentalio.consumer.coursedetails.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import zentalio.consumer.nativecommunity.postdetails.compose.ViewMoreRepliesButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * For kind 0 this is a changed-flags mask for ResumeButton. For kind 1 it is the count passed
     * to ViewMoreRepliesButton as its first argument.
     */
    public final int count;

    public ButtonComposable(Function0 onClick, Modifier modifier, int count) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.count = count;
    }

    public ButtonComposable(int count, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 1;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        int count = this.count;
        Function0 onClick = this.onClick;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // kind 0 renders the resume button, any other the view more replies button
        switch (kind) {
            case 0:
                // The low bit is ORed in before updateChangedFlags, so a count of 4 becomes 5 and
                // a count of 5 stays 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                ResumeButtonKt.ResumeButton(onClick, modifier, composer, changedFlags);
                break;
            default:
                int repliesChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ViewMoreRepliesButtonKt.ViewMoreRepliesButton(count, onClick, modifier, composer, repliesChangedFlags, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
