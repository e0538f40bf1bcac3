/*
 * Maps a toolbar click to one of two host calls: branch 0 calls finishWithOk and any other value
 * calls onDataChanged.
 */
package zentalio.kajabiapp.activities;

import android.view.View;

/**
 * Click listener for ToolbarToParentActivity.
 * Handles two different click behaviors based on branch type.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int branch;
    public final ToolbarToParentActivity hostActivity;

    public ToolbarClickListener(ToolbarToParentActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ToolbarToParentActivity activity;
        final int eventType;

        activity = hostActivity;
        eventType = branch;

        // The default label is written first but only catches values other than 0; case 0 needs no
        // break because it is the last label.
        switch (eventType) {
            default:
                activity.onDataChanged();
                break;
            case 0:
                activity.finishWithOk();
        }
    }
}
