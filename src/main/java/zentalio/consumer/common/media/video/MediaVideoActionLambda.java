/*
 * One Function2 class stands in for five composable callbacks, and classId, fixed by the
 * constructor, picks which composable invoke calls. Each branch casts the three Object slots to
 * that composable's parameter types and passes p1 as the Composer. It builds changed flags from
 * the stored mask with its lowest bit set. A classId whose slots hold other types fails with
 * ClassCastException when invoked, and any classId outside 0 to 3 falls to PlaybackOptionRow.
 */
package zentalio.consumer.common.media.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import zentalio.consumer.common.media.video.pieces.MediaVideoSource;
import zentalio.consumer.common.ui.compose.orientation.ForceOrientation;
import zentalio.consumer.library.coaching.resources.ResourcesViewModel;
import zentalio.consumer.library.coaching.resources.domain.ProgressDomain;
import zentalio.consumer.library.coaching.resources.main.ResourcesEmptyClickActions;
import zentalio.consumer.library.coaching.resources.main.ResourcesEmptyFrameKt;
import zentalio.consumer.nativecommunity.feed.domain.File;
import zentalio.consumer.nativecommunity.postdetails.compose.SingleMediaItemKt;
import zentalio.consumer.sdui.widget.products.compose.ProductsWidgetItemFrameKt;
import zentalio.consumer.settings.playbackoptions.compose.PlaybackOptionRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaVideoActionLambda implements Function2 {
    public final int classId;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed-flag bits for most branches; for classId 2 it is passed as the final argument
     * instead, and the flags come from 1 alone.
     */
    public final int mask;

    public MediaVideoActionLambda(ForceOrientation forceOrientation, MediaVideoSource mediaVideoSource, MediaVideoScreenEvents mediaVideoScreenEvents, boolean flag, int mask) {
        this.classId = 0;
        this.first = forceOrientation;
        this.second = mediaVideoSource;
        this.third = mediaVideoScreenEvents;
        this.flag = flag;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                ((Integer) p2).intValue();
                int endRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                MediaVideoFullScreenKt.MediaVideoWithForcedOrientation((ForceOrientation) this.first, (MediaVideoSource) this.second, (MediaVideoScreenEvents) this.third, this.flag, (Composer) p1, endRestartGroup);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one does not touch p2.
                ResourcesEmptyFrameKt.ResourcesEmptyFrame(this.flag, (ResourcesEmptyClickActions) this.first, (ResourcesViewModel.BottomSheet) this.second, (ProgressDomain) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).getClass();
                int endRestartGroup2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SingleMediaItemKt.SingleMediaItem((File) this.first, (Function0) this.second, (Modifier) this.third, this.flag, (Composer) p1, endRestartGroup2, this.mask);
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).getClass();
                int endRestartGroup3 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                // The third slot must hold a ComposableLambdaImpl, which is then passed on as the
                // Function2 content argument.
                ProductsWidgetItemFrameKt.ProductsWidgetItemCard(this.flag, (Modifier) this.first, (Shape) this.second, (Function2) (ComposableLambdaImpl) this.third, (Composer) p1, endRestartGroup3);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                int endRestartGroup4 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                PlaybackOptionRowKt.PlaybackOptionRow((String) this.first, (String) this.second, this.flag, (Function1) this.third, (Composer) p1, endRestartGroup4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 4, which the switch does not list, so this object reaches PlaybackOptionRow
     * through the default branch.
     */
    public MediaVideoActionLambda(String firstText, String secondText, boolean flag, Function1 callback, int mask) {
        this.classId = 4;
        this.first = firstText;
        this.second = secondText;
        this.flag = flag;
        this.third = callback;
        this.mask = mask;
    }

    /**
     * The fifth parameter is ignored; the object runs SingleMediaItem.
     */
    public MediaVideoActionLambda(File file, Function0 onClick, Modifier modifier, boolean flag, int unused, int mask) {
        this.classId = 2;
        this.first = file;
        this.second = onClick;
        this.third = modifier;
        this.flag = flag;
        this.mask = mask;
    }

    /**
     * The only constructor that takes classId from the caller, and the only way to reach branches
     * 1 and 3.
     */
    public MediaVideoActionLambda(boolean flag, Object first, Object second, Object third, int mask, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mask = mask;
    }
}
