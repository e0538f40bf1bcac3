/*
 * On a long press, branch 0 counts presses on a SettingsActivity host and any other branch calls
 * finishWithOkAfterUpdate.
 */
package zentalio.kajabiapp.activities;

import android.view.View;

import zentalio.kajabiapp.utilities.AlertUtilities;

/**
 * Long click listener for ToolbarToParentActivity.
 * Handles different behaviors based on branch type.
 */
public final class ToolbarLongClickListener implements View.OnLongClickListener {

    public final int branch;
    public final ToolbarToParentActivity hostActivity;

    public ToolbarLongClickListener(ToolbarToParentActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        final ToolbarToParentActivity activity = hostActivity;

        switch (branch) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                // Starting from 0, the third press lifts selectedIndex to 3, which resets it to 0
                // and shows the message; both outcomes consume the press.
                settingsActivity.selectedIndex++;
                if (settingsActivity.selectedIndex >= 3) {
                    settingsActivity.selectedIndex = 0;
                    AlertUtilities.showMessage(settingsActivity, "Hacker mode unlocked!");
                    return true;
                }
                return true;

            default:
                activity.finishWithOkAfterUpdate();
                // Returning false leaves the long press unconsumed, so the view's own handling of
                // it still runs.
                return false;
        }
    }
}
