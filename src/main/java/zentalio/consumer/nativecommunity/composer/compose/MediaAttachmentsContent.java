/*
 * This restart lambda calls MediaAttachments again with the captured media list, column count,
 * total count, modifier and removal callback, so Compose can redraw the whole attachment grid.
 */
package zentalio.consumer.nativecommunity.composer.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaAttachmentsContent implements Function2 {
    public final List mediaList;
    public final int columns;

    public final int totalCount;

    public final Modifier modifier;

    public final Function1 onRemove;

    /**
     * The changed argument is not kept; invoke builds its mask only from the literal 1.
     */
    public MediaAttachmentsContent(List list, int columns, int totalCount, Modifier modifier, Function1 function1, int changed) {
        this.mediaList = list;
        this.columns = columns;
        this.totalCount = totalCount;
        this.modifier = modifier;
        this.onRemove = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The mask does not depend on the first call's flags, so every re-run passes the same
        // value.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        MediaAttachmentsKt.MediaAttachments(this.mediaList, this.columns, this.totalCount, this.modifier, this.onRemove, composer, a);
        return Unit.INSTANCE;
    }
}
