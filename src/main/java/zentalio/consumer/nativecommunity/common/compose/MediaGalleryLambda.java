/*
 * Restart callback that calls MediaGallery again with the items, content lambda, modifier,
 * context, post and click handler captured at construction. Compose invokes it with a Composer and
 * an int. Every kind value leads to the same call.
 */
package zentalio.consumer.nativecommunity.common.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaGalleryLambda implements Function2 {
    public final AttachmentContext attachmentContext;
    /**
     * Change flags from the original call. The lowest bit is set and the result goes through
     * updateChangedFlags before reaching MediaGallery.
     */
    public final int changedBits;
    /**
     * Second flags word, forwarded unchanged as MediaGallery's last argument.
     */
    public final int changedBitsNext;
    public final Function2 content;
    public final int kind;
    public final ArrayList items;
    public final Modifier modifier;
    public final Post post;
    public final Function1 onPostClick;

    /**
     * The items must be an ArrayList, not just any List. The two flag ints follow the click
     * handler, and the final int becomes kind.
     */
    public MediaGalleryLambda(ArrayList arrayList, Function2 function2, Modifier modifier, AttachmentContext attachmentContext, Post post, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.items = arrayList;
        this.content = function2;
        this.modifier = modifier;
        this.attachmentContext = attachmentContext;
        this.post = post;
        this.onPostClick = function1;
        this.changedBits = i;
        this.changedBitsNext = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaGalleryKt.MediaGallery(this.items, this.content, this.modifier, this.attachmentContext, this.post, this.onPostClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBitsNext);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaGalleryKt.MediaGallery(this.items, this.content, this.modifier, this.attachmentContext, this.post, this.onPostClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBitsNext);
                return Unit.INSTANCE;
        }
    }
}
