/*
 * Restart callback that calls fileAttachmentsList again with the arguments captured at
 * construction when Compose invokes it with a Composer and an int. Every kind value leads to the
 * same call.
 */
package zentalio.consumer.nativecommunity.common.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import zentalio.consumer.nativecommunity.feed.domain.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileAttachmentsListLambda implements Function2 {
    public final AttachmentContext attachmentContext;
    /**
     * Change flags from the original call. The lowest bit is set and the result goes through
     * updateChangedFlags before being passed back to fileAttachmentsList.
     */
    public final int changedBits;
    /**
     * Second flags word, passed through unchanged as the last argument.
     */
    public final int changedBitsNext;
    public final List items;
    public final int kind;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function1 onPostClick;
    public final Post post;

    /**
     * The two flag words follow onPostClick in the parameter list, and the last int selects kind.
     */
    public FileAttachmentsListLambda(List list, Function1 function1, Modifier modifier, AttachmentContext attachmentContext, Post post, Function1 function12, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.attachmentContext = attachmentContext;
        this.post = post;
        this.onPostClick = function12;
        this.changedBits = i;
        this.changedBitsNext = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FileAttachmentsListKt.fileAttachmentsList(this.items, this.onItemClick, this.modifier, this.attachmentContext, this.post, this.onPostClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBitsNext);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FileAttachmentsListKt.fileAttachmentsList(this.items, this.onItemClick, this.modifier, this.attachmentContext, this.post, this.onPostClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBitsNext);
                return Unit.INSTANCE;
        }
    }
}
