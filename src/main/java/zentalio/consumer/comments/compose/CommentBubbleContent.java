/*
 * Composable callback that renders a comment bubble: invoke takes the composer and calls
 * CommentBubble with the stored comment data, events and changed flags.
 */
package zentalio.consumer.comments.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.comments.domain.CommentViewDataDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentBubbleContent implements Function2 {
    public final int flags;
    public final CommentsEvents events;
    public final CommentViewDataDomain data;
    public final int kind;

    public CommentBubbleContent(CommentViewDataDomain commentViewDataDomain, CommentsEvents commentsEvents, int i, int i2) {
        this.kind = i2;
        this.data = commentViewDataDomain;
        this.events = commentsEvents;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so the kind does not change what is rendered.
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest changed bit, which makes Compose run the composable
                // again instead of skipping it; only the stored flags, not the Integer argument,
                // feed this mask.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommentBubbleKt.CommentBubble(this.data, this.events, composer, a);
                break;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CommentBubbleKt.CommentBubble(this.data, this.events, composer, a2);
                break;
        }
        return Unit.INSTANCE;
    }
}
