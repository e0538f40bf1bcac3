/*
 * Sets spacing around RecyclerView rows. The first row gets no offset, every other row gets full
 * spacing on the left and right, and rows that touch each other get half spacing each, so every
 * gap between rows adds up to one full spacing.
 */
package zentalio.consumer.course

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CourseAdapterItemDecoration(
    val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition: Int =
            parent.getChildAdapterPosition(view)
        // The !! throws if no adapter is attached to the RecyclerView.
        val totalItemCount: Int = parent.adapter!!.itemCount

        val isFirstItem = itemPosition == 0
        val isSecondItem = itemPosition == 1
        val isLastItem = itemPosition == totalItemCount - 1

        // With spacing = 16 and three items, item 0 gets nothing, item 1 gets top 16 and bottom 8,
        // and item 2 gets top 8 and bottom 16.
        when {
            isFirstItem -> {
                // the first item gets no offsets
                return
            }
            // This case is checked before isSecondItem, so in a two-item list the single spaced
            // row gets full spacing at both top and bottom.
            isSecondItem && isLastItem -> {
                outRect.top = spacing
                outRect.bottom = spacing
                outRect.left = spacing
                outRect.right = spacing
            }
            isSecondItem -> {
                outRect.top = spacing
                outRect.bottom = spacing / 2
                outRect.left = spacing
                outRect.right = spacing
            }
            isLastItem -> {
                outRect.top = spacing / 2
                outRect.bottom = spacing
                outRect.left = spacing
                outRect.right = spacing
            }
            else -> {
                outRect.bottom = spacing / 2
                outRect.top = spacing / 2
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }
}
