/*
 * Composable callback for a comment's footer. It holds everything CommentViewFooter needs,
 * including the float spacing and the enabled flag, and calls it with the composer on each invoke.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import zentalio.consumer.comments.domain.CommentViewFooterDataDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentViewFooterContent implements Function2 {
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;
    public final CommentViewFooterDataDomain footerData;
    public final float spacing;
    public final CommentsEvents events;
    public final boolean enabled;
    public final int flags;

    /**
     * Unlike the sibling content classes, it takes no kind argument; the last int is only the
     * changed mask.
     */
    public CommentViewFooterContent(FocusRequester focusRequester, SoftwareKeyboardController softwareKeyboardController, CommentViewFooterDataDomain commentViewFooterDataDomain, float f, CommentsEvents commentsEvents, boolean z, int i) {
        this.focusRequester = focusRequester;
        this.keyboardController = softwareKeyboardController;
        this.footerData = commentViewFooterDataDomain;
        this.spacing = f;
        this.events = commentsEvents;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the stored mask forces the footer to recompose; the Integer argument
        // only undergoes a type check.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CommentViewFooterKt.CommentViewFooter(this.focusRequester, this.keyboardController, this.footerData, this.spacing, this.events, this.enabled, composer, a);
        return Unit.INSTANCE;
    }
}
