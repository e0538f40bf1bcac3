/*
 * Handles a "copy link" action for either a post or a comment, then runs a completion callback.
 * Each constructor fixes the variant: the one taking a Post sets 0, and the one taking a Comment
 * sets 1. The three captured strings and the item's id go to the copy-link handler from the shared
 * PostEvents. The two paths differ only in how they treat missing strings.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import zentalio.consumer.nativecommunity.common.PostEvents;
import zentalio.consumer.nativecommunity.feed.domain.Comment;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;

public final class CommentActionCallback implements kotlin.jvm.functions.Function0<Unit> {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final PostEvents $events;
    public final java.lang.String $first;
    public final java.lang.String $second;
    public final java.lang.String $third;
    /**
     * Holds a Post when variant is 0 and a Comment when variant is 1. invoke casts it accordingly,
     * so the item type must match the constructor that set the variant.
     */
    public final java.lang.Object $item;
    public final kotlin.jvm.functions.Function0 $onComplete;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                Post post = (Post) $item;
                PostEvents postEvents = $events;
                java.lang.String str = $first;
                java.lang.String str2 = $second;
                java.lang.String str3 = $third;
                // The post path forwards the three strings as they are, without null checks,
                // followed by the post id.
                postEvents.getOnCopyLinkClicked().invoke(str, str2, str3, post.getId());
                $onComplete.invoke();
                break;
            default:
                Comment comment = (Comment) $item;
                java.lang.String str4 = $first;
                // The comment path calls the handler only when all three strings are non-null. For
                // example, if $second is null, no link is copied, but $onComplete below still
                // runs.
                if (str4 != null) {
                    java.lang.String str5 = $second;
                    if (str5 != null) {
                        java.lang.String str6 = $third;
                        if (str6 != null) {
                            $events.getOnCopyLinkClicked().invoke(str4, str5, str6, comment.getId());
                        }
                    }
                }
                // Runs in both branches after the copy-link step, whether or not the handler was
                // called.
                $onComplete.invoke();
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The two constructors are told apart by argument order and by type. Here PostEvents comes
     * first and the item is a Post, which selects variant 0.
     */
    public CommentActionCallback(PostEvents postEvents, java.lang.String str, java.lang.String str2, java.lang.String str3, Post post, kotlin.jvm.functions.Function0 function0) {
        this.variant = 0;
        $events = postEvents;
        $first = str;
        $second = str2;
        $third = str3;
        $item = post;
        $onComplete = function0;
    }

    /**
     * Here the three strings come first and the item is a Comment, which selects variant 1.
     */
    public CommentActionCallback(java.lang.String str, java.lang.String str2, java.lang.String str3, PostEvents postEvents, Comment comment, kotlin.jvm.functions.Function0 function0) {
        this.variant = 1;
        $events = postEvents;
        $item = comment;
        $first = str;
        $second = str2;
        $third = str3;
        $onComplete = function0;
    }
}
