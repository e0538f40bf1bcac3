/*
 * Binds a comment and the post-details event handlers into a no-argument click callback: kind 0
 * sends the comment's message to the report handler, any other kind sends its root post id and id
 * to the edit handler, and both branches then run onComplete and return Unit.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import zentalio.consumer.nativecommunity.feed.domain.Comment;
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentActionLambda implements Function0 {
    public final int kind;
    public final PostDetailsEvents events;
    public final Comment comment;
    public final Function0 onComplete;

    public CommentActionLambda(PostDetailsEvents postDetailsEvents, Comment comment, Function0 onComplete, int kind) {
        this.kind = kind;
        this.events = postDetailsEvents;
        this.comment = comment;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // 0 reports the comment, every other kind edits it
        switch (this.kind) {
            case 0:
                this.events.getOnReportCommentClicked().invoke(this.comment.getMessage());
                // onComplete runs only after the report handler has returned, and the edit branch
                // keeps the same order.
                this.onComplete.invoke();
                return Unit.INSTANCE;
            default:
                Function2 onEdit = this.events.getOnEditCommentClicked();
                String rootPostId = this.comment.getRootPostId();
                // A comment with no root post id reaches the edit handler as an empty string,
                // never as null.
                onEdit.invoke(rootPostId == null ? "" : rootPostId, this.comment.getId());
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }
}
