/*
 * Click handler bound to one comment. Index 0 opens a reply, 1 reports a user click, and any other
 * index opens the more menu; each passes data from the stored comment.
 */
package zentalio.consumer.comments.compose;

import zentalio.consumer.comments.domain.CommentDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentsEventAction implements Function0 {
    public final int index;
    public final CommentsEvents events;
    public final CommentDomain domain;

    public CommentsEventAction(CommentsEvents commentsEvents, CommentDomain commentDomain, int i) {
        this.index = i;
        this.events = commentsEvents;
        this.domain = commentDomain;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CommentDomain commentDomain = this.domain;
                this.events.onReplyClick.invoke(commentDomain);
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = this.events.onUserClick;
                CommentDomain commentDomain2 = this.domain;
                // The user callback gets the author's id first and the comment's id second, both
                // read from the stored comment when the click runs, not at construction.
                function2.invoke(commentDomain2.author.id, commentDomain2.id);
                return Unit.INSTANCE;
            default:
                CommentDomain commentDomain3 = this.domain;
                this.events.onMoreClick.invoke(commentDomain3);
                return Unit.INSTANCE;
        }
    }
}
