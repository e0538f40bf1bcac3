/*
 * The constructor taking an activity sets branch 0 without keeping the activity, the no-argument
 * one sets branch 1, and onClick does nothing for either.
 */
package zentalio.kajabiapp.activities;

import android.view.View;

/**
 * No-op click listener for ToolbarToParentActivity.
 * Ignores all click events.
 */
public final class ToolbarNoOpClickListener implements View.OnClickListener {

    public final int branch;

    public ToolbarNoOpClickListener(ToolbarToParentActivity activity) {
        this.branch = 0;
    }

    public ToolbarNoOpClickListener() {
        this.branch = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                break;

            default:
        }
    }
}
