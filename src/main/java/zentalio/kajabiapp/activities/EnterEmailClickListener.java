/*
 * Routes three buttons on the email-entry onboarding screen by branch: 0 opens the policies page
 * in an outside app, 1 submits the typed email, and any other value acts as the back button.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zentalio.kajabiapp.utilities.StringUtilities;

/**
 * Click listener for EnterEmailOnboardingActivity.
 * Handles 3 different button click behaviors based on branch type.
 */
public final class EnterEmailClickListener implements View.OnClickListener {


    public final int branch;
    public final EnterEmailOnboardingActivity hostActivity;


    public EnterEmailClickListener(EnterEmailOnboardingActivity activity, int branch) {
        this.branch = branch;
        this.hostActivity = activity;
    }


    @Override
    public final void onClick(View view) {
        Intent intent;
        final EnterEmailOnboardingActivity activity = hostActivity;
        final int type = branch;

        switch (type) {
            case 0:
                if (!StringUtilities.isNullOrEmpty("https://site.example/policies/")) {
                    activity.showLoadingDialog(false);
                    // An implicit ACTION_VIEW intent with the policy URL lets the system choose
                    // which installed app opens it.
                    intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse("https://site.example/policies/");
                    intent.setData(uri);
                    activity.startActivity(intent);
                }
                break;


            case 1:
                hostActivity.submitEmailInput();
                break;

            default:

                // Every branch value other than 0 and 1 ends here, including values above 2.
                hostActivity.onBackPressed();
        }
    }
}
