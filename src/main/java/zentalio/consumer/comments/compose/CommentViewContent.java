/*
 * Composable callback for one comment row. It keeps the focus requester, keyboard controller,
 * comment data, events and enabled flag, and on invoke renders either a comment view or a reply
 * view with the same arguments.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import zentalio.consumer.comments.domain.CommentViewDataDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentViewContent implements Function2 {
    public final int kind;
    public final FocusRequester requester;
    public final SoftwareKeyboardController controller;
    public final CommentViewDataDomain domain;
    public final CommentsEvents events;
    public final boolean enabled;
    public final int flags;

    /**
     * The last int sets kind and the one before it sets the changed flags; swapping them would
     * pick the wrong view and give the call a wrong mask.
     */
    public CommentViewContent(FocusRequester focusRequester, SoftwareKeyboardController softwareKeyboardController, CommentViewDataDomain commentViewDataDomain, CommentsEvents commentsEvents, boolean z, int i, int i2) {
        this.kind = i2;
        this.requester = focusRequester;
        this.controller = softwareKeyboardController;
        this.domain = commentViewDataDomain;
        this.events = commentsEvents;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // kind 0 renders a top-level comment, any other kind a reply
        switch (i) {
            case 0:
                // Bit 0 forces the composable to run again; the Integer passed to invoke is only
                // type-checked, and the stored flags supply the mask.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommentViewKt.CommentView(this.requester, this.controller, this.domain, this.events, this.enabled, composer, a);
                break;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Gets exactly the arguments CommentView would, so kind changes only which
                // composable draws them.
                ReplyViewKt.ReplyView(this.requester, this.controller, this.domain, this.events, this.enabled, composer, a2);
                break;
        }
        return Unit.INSTANCE;
    }
}
