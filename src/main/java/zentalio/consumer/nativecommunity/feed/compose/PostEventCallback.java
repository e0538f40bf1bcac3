/*
 * Forwards a single post interaction to one of four PostEvents handlers, chosen by the variant.
 * Each branch reads the handler from the captured events and passes it the captured post or its
 * id.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.common.PostEvents;

import kotlin.Unit;

public final class PostEventCallback implements kotlin.jvm.functions.Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final PostEvents $postEvents;
    public final zentalio.consumer.nativecommunity.feed.domain.Post $post;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 passes the whole Post to the comment-metrics handler.
                $postEvents.getOnCommentMetricsClicked().invoke($post);
                break;
            case 1:
                // The reaction-metrics handler receives only the post id, not the Post object.
                $postEvents.getOnReactionMetricsClicked().invoke($post.getId());
                break;
            case 2:
                $postEvents.getOnReadMoreClicked().invoke($post);
                break;
            default:
                // Any variant other than 0, 1 or 2 goes to the footer-input handler with the whole
                // Post.
                $postEvents.getOnFooterInputFieldClicked().invoke($post);
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public PostEventCallback(PostEvents postEvents, zentalio.consumer.nativecommunity.feed.domain.Post post, int variant) {
        this.variant = variant;
        $postEvents = postEvents;
        $post = post;
    }
}
