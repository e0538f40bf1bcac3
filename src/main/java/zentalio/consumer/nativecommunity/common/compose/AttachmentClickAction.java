/*
 * Click handler for a post attachment. In the pinned-post context it opens the whole post through
 * onPostClick; in every other context it opens the tapped file through onFileClick.
 */
package zentalio.consumer.nativecommunity.common.compose;

import zentalio.consumer.nativecommunity.feed.domain.File;
import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentClickAction implements Function0<Unit> {
    public final AttachmentContext context;
    public final Post post;
    public final Function1 onFileClick;
    public final File file;
    public final Function1 onPostClick;

    public AttachmentClickAction(AttachmentContext attachmentContext, Post post, Function1 function1, File file, Function1 function12) {
        this.context = attachmentContext;
        this.post = post;
        this.onFileClick = function1;
        this.file = file;
        this.onPostClick = function12;
    }

    @Override
    public final Unit invoke() {
        AttachmentContext attachmentContext = this.context;
        // Pinned posts send the click to the post instead of the file. If either the post or
        // onPostClick is null, the click does nothing.
        if (attachmentContext == AttachmentContext.PINNED_POST) {
            Post post = this.post;
            if (post != null) {
                Function1 function1 = this.onPostClick;
                if (function1 != null) {
                    function1.invoke(post);
                }
            }
        } else {
            // Any other context, including a null context, goes here. onFileClick is not
            // null-checked, so it must be set whenever the context is not PINNED_POST.
            this.onFileClick.invoke(this.file);
        }
        return Unit.INSTANCE;
    }
}
