/*
 * Reads or triggers one thing from a single captured object, chosen by the variant. Depending on
 * the variant, the object is a bottom-sheet state, a lazy-list state, feed events or an ArrayList.
 */
package zentalio.consumer.nativecommunity.feed.compose;

import kotlin.Unit;

public final class FeedFrameSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final java.lang.Object $source;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Returns the sheet's current value, with no side effect.
                return ((androidx.compose.material.ModalBottomSheetState) $source).getCurrentValue();
            case 1:
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) $source;
                // Returns null when no items are visible. Otherwise it returns the index of the
                // first visible item; for example, if items 5, 6 and 7 are on screen, the result
                // is 5.
                return (listState.getLayoutInfo().getVisibleItemsInfo().isEmpty() ? null : Integer.valueOf(listState.getLayoutInfo().getVisibleItemsInfo().get(0).getIndex()));
            case 2:
                ((zentalio.consumer.nativecommunity.feed.FeedEvents) $source).getOnPullToRefresh().invoke();
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                // Any other variant returns the list size, boxed as an Integer. The source must be
                // an ArrayList, or the cast fails.
                return java.lang.Integer.valueOf(((java.util.ArrayList) $source).size());
        }
    }

    public FeedFrameSupplier(java.lang.Object obj, int variant) {
        this.variant = variant;
        $source = obj;
    }
}
