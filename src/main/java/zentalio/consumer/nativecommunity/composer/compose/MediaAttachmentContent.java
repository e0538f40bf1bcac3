/*
 * This restart lambda calls MediaAttachmentItem again for one selected media entry. It keeps the
 * entry's position, the grid's column count, the total item count, the item size and the removal
 * callback, so a recomposition redraws that single tile unchanged.
 */
package zentalio.consumer.nativecommunity.composer.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.nativecommunity.composer.SelectedMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaAttachmentContent implements Function2 {
    public final SelectedMedia media;
    public final int index;

    public final int columns;

    public final int totalCount;

    /**
     * This is a plain float that goes straight to MediaAttachmentItem; nothing here converts or
     * checks it.
     */
    public final float itemSize;

    public final Function1 onRemove;

    public final int changed;

    public MediaAttachmentContent(SelectedMedia selectedMedia, int index, int columns, int totalCount, float itemSize, Function1 function1, int changed) {
        this.media = selectedMedia;
        this.index = index;
        this.columns = columns;
        this.totalCount = totalCount;
        this.itemSize = itemSize;
        this.onRemove = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        // The call ORs bit 1 into the stored mask before updateChangedFlags, so the original flags
        // go forward together with the restart bit.
        MediaAttachmentKt.MediaAttachmentItem(this.media, this.index, this.columns, this.totalCount, this.itemSize, this.onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
