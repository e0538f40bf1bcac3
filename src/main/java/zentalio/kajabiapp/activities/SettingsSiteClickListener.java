/*
 * Dispatches five buttons on a site's settings screen by branch, each gated by the host's
 * isLogoutInProgress flag so that nothing responds once a logout has begun. Branches 0 and 1 open
 * the same notifications screen with a different type extra, 2 and 3 open the policies URL, and
 * any other value starts the logout.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Click listener for SettingsSiteActivity.
 * Handles 5 different button click behaviors based on branch type.
 */
public final class SettingsSiteClickListener implements View.OnClickListener {
    public final int branch;
    public final SettingsSiteActivity hostActivity;

    public SettingsSiteClickListener(SettingsSiteActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SettingsSiteActivity activity = hostActivity;
        final int type = branch;

        switch (type) {
            case 0:
                if (activity.isLogoutInProgress) {
                    return;
                }

                final Intent intent = new Intent(activity, SettingsSiteNotificationsActivity.class);
                // The screen type extra is 0 here and 1 in branch 1; the target activity is the
                // same.
                intent.putExtra(
                        "settings_activity_type_passed",
                        0
                );
                activity.startActivity(intent);
                break;

            case 1:
                if (activity.isLogoutInProgress) {
                    return;
                }

                final Intent intent2 = new Intent(activity, SettingsSiteNotificationsActivity.class);
                intent2.putExtra(
                        "settings_activity_type_passed",
                        1
                );
                activity.startActivity(intent2);
                break;

            case 2:
                if (activity.isLogoutInProgress) {
                    return;
                }

                // Branches 2 and 3 open the same URL through the host's openUrl.
                activity.openUrl("https://site.example/policies/");
                break;

            case 3:
                if (activity.isLogoutInProgress) {
                    return;
                }

                activity.openUrl("https://site.example/policies/");
                break;

            default:
                if (activity.isLogoutInProgress) {
                    return;
                }
                // The flag is set before the delayed post, so a second tap during the 150 ms wait
                // returns above instead of posting another ActivityUiRunnable with code 8.
                activity.isLogoutInProgress = true;
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ActivityUiRunnable uiRunnable = new ActivityUiRunnable(activity, 8);
                mainHandler.postDelayed(uiRunnable, 150L);
                break;
        }
    }
}
