/*
 * Zero-argument click callback that hands the stored post to onClick. kind decides whether nulls
 * are skipped silently or passed through.
 */
package zentalio.consumer.nativecommunity.common.compose;

import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostClickAction implements Function0 {
    public final int kind;
    public final Post post;
    public final Function1 onClick;

    /**
     * Both constructors set the same three fields; they differ only in whether the post or the
     * callback comes first.
     */
    public PostClickAction(Post post, Function1 function1, int i) {
        this.kind = i;
        this.post = post;
        this.onClick = function1;
    }

    public PostClickAction(Function1 function1, Post post, int i) {
        this.kind = i;
        this.onClick = function1;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        Post post;
        Function1 function1;
        Post post2;
        Function1 function12;
        switch (this.kind) {
            // Kinds 0 and 1 are null-tolerant: onClick runs only when both the post and onClick
            // are non-null, and otherwise the click is ignored.
            case 0:
                post = this.post;
                if (post != null && (function1 = this.onClick) != null) {
                    function1.invoke(post);
                    break;
                }
                break;
            case 1:
                post = this.post;
                if (post != null && (function1 = this.onClick) != null) {
                    function1.invoke(post);
                    break;
                }
                break;
            // Kind 2 and any other kind call onClick directly. A null onClick throws
            // NullPointerException, while a null post is passed on as it is.
            case 2:
                post2 = this.post;
                function12 = this.onClick;
                function12.invoke(post2);
                break;
            default:
                post2 = this.post;
                function12 = this.onClick;
                function12.invoke(post2);
                break;
        }
        return Unit.INSTANCE;
    }
}
