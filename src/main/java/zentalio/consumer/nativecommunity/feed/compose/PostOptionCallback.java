/*
 * Reports or edits a post through PostEvents, passing the post id, and then runs a completion
 * callback. Variant 0 reports the post, and any other value edits it.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;

public final class PostOptionCallback implements kotlin.jvm.functions.Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final PostEvents $events;
    public final Post $post;
    public final kotlin.jvm.functions.Function0 $onDone;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                $events.getOnReportPostClicked().invoke($post.getId());
                // The completion callback runs after the handler returns. If the handler throws,
                // it does not run.
                $onDone.invoke();
                break;
            default:
                // Any variant other than 0, such as 1 or 5, takes the edit path.
                $events.getOnEditPostClicked().invoke($post.getId());
                $onDone.invoke();
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public PostOptionCallback(PostEvents events, Post post, kotlin.jvm.functions.Function0 function0, int variant) {
        this.variant = variant;
        $events = events;
        $post = post;
        $onDone = function0;
    }
}
