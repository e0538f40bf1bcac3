/*
 * Handles two settings buttons by branch: 0 opens this app's store listing and any other value
 * opens the experimentation flags screen. Both paths only start an activity and change nothing on
 * the host.
 */
package zentalio.kajabiapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zentalio.consumer.featureflags.ExperimentationFlagsActivity;

/**
 * Click listener for SettingsActivity.
 * Handles two different click behaviors based on branch type.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int branch;
    public final SettingsActivity hostActivity;

    public SettingsClickListener(SettingsActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SettingsActivity activity = hostActivity;

        switch (branch) {
            case 0:
                // Open the store listing, falling back to the web page when no store app is installed
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.app")
                );
                // NEW_TASK together with CLEAR_TASK starts the listing in a fresh task, clearing
                // any existing task that the target activity would join.
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                );
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market link, the same listing opens as an https page
                    // with the same flags.
                    Intent fallbackIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    );
                    fallbackIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                    );
                    activity.startActivity(fallbackIntent);
                }
                break;

            default:
                // The flags screen starts as an explicit activity with no flags or extras.
                activity.startActivity(
                        new Intent(activity, ExperimentationFlagsActivity.class)
                );
                break;
        }
    }
}
