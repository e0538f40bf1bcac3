/*
 * Handles the two buttons of the email confirmation screen: action 0 opens a chooser of email
 * apps, and any other value goes back through EmailConfirmationActivity.goBack.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.view.View;

import zentalio.kajabiapp.R;

//Click listener for EmailConfirmationActivity
public final class EmailConfirmationClickListener implements View.OnClickListener {

    public final EmailConfirmationActivity activity;
    public final int action;

    public EmailConfirmationClickListener(EmailConfirmationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
                // composing a message; 851 identifies this request in the activity's result
                // callback.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity
                            .startActivityForResult(
                                    Intent.createChooser(intent, activity.getString(R.string.choose_your_email_provider)),
                                            851);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                EmailConfirmationActivity.goBack(activity);
        }

    }
}
