/*
 * Reads the visible items of a LazyListState: kind 0 yields the index of the first visible item,
 * and other kinds yield the indexes of all visible items in the order the layout lists them.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public LazyListStateLambda(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LazyListState lazyListState = this.listState;
        switch (kind) {
            case 0:
                // Returns null rather than throwing when nothing is visible; with items 3, 4 and 5
                // on screen, kind 0 gives 3 and other kinds give [3, 4, 5].
                return (lazyListState.getLayoutInfo().getVisibleItemsInfo().isEmpty() ? null : Integer.valueOf(lazyListState.getLayoutInfo().getVisibleItemsInfo().get(0).getIndex()));
            default:
                return lazyListState.getLayoutInfo().getVisibleItemsInfo().stream().map(item -> item.getIndex()).collect(java.util.stream.Collectors.toList());
        }
    }
}
