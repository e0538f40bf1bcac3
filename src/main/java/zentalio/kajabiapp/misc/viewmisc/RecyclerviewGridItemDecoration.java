/*
 * Offsets each cell so the outer edges and the inner gaps all come to spacing pixels; callers set
 * spanCount and spacing before layout.
 */
package zentalio.kajabiapp.misc.viewmisc;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing pixels between the cells of a grid with spanCount columns.
 */
public class RecyclerviewGridItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount = 1;
    public int spacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, column 0 gets left 30 and right 10, and column 1 gets
        // left 20 and right 20, so the gap between them is 10 + 20 = 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
