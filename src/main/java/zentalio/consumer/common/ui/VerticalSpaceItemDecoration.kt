/*
 * Adds vertical gaps between RecyclerView items by splitting the space into neighbors' top and
 * bottom offsets.
 */
package zentalio.consumer.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        val isFirstItem = position == 0
        val isLastItem = position >= itemCount - 1
        // With space 16, inner items get 8 above and 8 below so neighbors sit 16 apart; the first
        // item gets only a bottom gap, the last only a top gap, and a lone item none.
        if (isFirstItem && isLastItem) {
            return
        } else if (isFirstItem) {
            outRect.bottom = space / 2
        } else if (isLastItem) {
            outRect.top = space / 2
        } else {
            outRect.bottom = space / 2
            outRect.top = space / 2
        }
    }
}
