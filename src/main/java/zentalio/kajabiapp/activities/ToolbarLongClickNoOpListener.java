/*
 * Returns a fixed result for a long press and does nothing else: branches 0 and 1 return false,
 * leaving the press to the view, and every other value, not only 2 to 4, returns true and consumes
 * it.
 */
package zentalio.kajabiapp.activities;

import android.view.View;

public final class ToolbarLongClickNoOpListener implements View.OnLongClickListener {

    public final int branch;

    public ToolbarLongClickNoOpListener(int branch) {
        this.branch = branch;
    }

    /**
     * The activity is not stored; this constructor differs from the other only in its parameters.
     */
    public ToolbarLongClickNoOpListener(final ParentActivity activity, int branch) {
        this.branch = branch;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (branch) {
            case 0:
                return false;

            case 1:
                return false;

            case 2:
                return true;

            case 3:
                return true;

            case 4:
                return true;

            default:
        }
        return true;
    }
}
