/*
 * Packs four unrelated no-argument callbacks into one class: by kind, it reads a bottom sheet's
 * current value, closes the media viewer activity, returns a list's size or fires the
 * pull-to-refresh event.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import androidx.compose.material.ModalBottomSheetState;

import java.util.List;

import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostDetailsFrameLambda implements Function0 {
    public final int kind;
    public final Object target;

    public PostDetailsFrameLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The kind decides what the captured object is
        switch (this.kind) {
            // The target must have the type its kind expects, or the cast throws
            // ClassCastException; kind 1 and kinds above 2 return Unit after their side effect.
            case 0:
                return ((ModalBottomSheetState) this.target).getCurrentValue();
            case 1:
                ((FullScreenMediaViewerActivity) this.target).finish();
                return Unit.INSTANCE;
            case 2:
                return Integer.valueOf(((List) this.target).size());
            default:
                ((PostDetailsEvents) this.target).getOnPullToRefresh().invoke();
                return Unit.INSTANCE;
        }
    }
}
