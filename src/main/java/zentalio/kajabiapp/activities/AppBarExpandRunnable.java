/*
 * Collapses the host activity's app bar in one of two steps chosen by branch. Branch 0 only
 * re-posts itself as a branch 1 instance, and branch 1 does the collapse. Both steps read
 * appBarLayout from the host when they run, so a missing app bar makes either step a no-op.
 */
package zentalio.kajabiapp.activities;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Runnable that collapses the app bar layout.
 * Branch 0 posts a collapse action to the app bar, the other branch collapses it.
 */
public final class AppBarExpandRunnable implements Runnable {

    public final ToolbarToParentActivityAppBar hostActivity;
    public final int branch;

    public AppBarExpandRunnable(ToolbarToParentActivityAppBar activity, int branch) {
        this.hostActivity = activity;
        this.branch = branch;
    }

    @Override
    public final void run() {
        ToolbarToParentActivityAppBar activity;
        AppBarLayout layout;
        View view;

        activity = this.hostActivity;
        switch (this.branch) {
            case 0:
                view = activity.appBarLayout;
                if (view != null) {
                    // View.post defers the collapse to the app bar's UI-thread queue rather than
                    // collapsing now.
                    view.post(new AppBarExpandRunnable(activity, 1));
                }
                break;
            default:
                layout = activity.appBarLayout;
                if (layout != null) {
                    layout.setExpanded(false);
                }
                break;
        }
    }
}
