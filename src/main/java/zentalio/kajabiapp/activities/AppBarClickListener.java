/*
 * Handles clicks on the host activity's app bar controls. Mode 0 goes back, mode 1 forwards the
 * click to the current fragment's right-icon handler, and any other mode submits the floating
 * input's text. The work goes to the current fragment only when it implements the matching
 * listener interface, so other fragments ignore the click.
 */
package zentalio.kajabiapp.activities;

import android.view.View;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.interfaces.FloatingETListenerSimple;
import zentalio.kajabiapp.interfaces.SingleRightIconToolbarListener;
import zentalio.kajabiapp.utilities.StringUtilities;

public final class AppBarClickListener implements View.OnClickListener
{
    public final int mode;
    public final MyHostActivity activity;

    public AppBarClickListener(MyHostActivity activity, final int mode)
{
   this.mode = mode;
    this.activity = activity;
}

    @Override
    public final void onClick(View view)
{

    switch (mode)
    {
        case 0:

        {
            MyHostActivity myHostActivity = this.activity;

            myHostActivity.handleBack();
        }

        break;

        case 1:

        {
            MyHostActivity myHostActivity = this.activity;
            if ((myHostActivity.getCurrentFragment() != null) && myHostActivity.getCurrentFragment() instanceof SingleRightIconToolbarListener)
            {SingleRightIconToolbarListener singleRightIconToolbarListener = (SingleRightIconToolbarListener)myHostActivity.getCurrentFragment();
                singleRightIconToolbarListener.onRightIconClicked();}
        }

        break;

        default:

        {
            MyHostActivity myHostActivity = this.activity;
            if (myHostActivity.floatingEditText != null)
            {
                // While an image upload is running, submission is blocked. The user is shown the
                // processing message instead, passed through ShowMessageRunnable in mode 1.
                if (myHostActivity.floatingEditText.getIsCurrentlyUploadingImage()) {
                    myHostActivity.runOnUiThread(new ShowMessageRunnable(myHostActivity,myHostActivity.getString(R.string.processing_your_upload),1));
                }
                else
                {
                    String input = myHostActivity.floatingEditText.getText();
                    // Text that is null, empty or only whitespace is dropped. Non-blank text is
                    // passed on untrimmed, so leading and trailing spaces reach
                    // submitWithMentions.
                    if ((input != null) && !StringUtilities.isNullOrEmpty(input.trim()))
                        if ((myHostActivity.getCurrentFragment() != null) && myHostActivity.getCurrentFragment() instanceof FloatingETListenerSimple)
                        {FloatingETListenerSimple floatingETListenerSimple = (FloatingETListenerSimple)myHostActivity.getCurrentFragment();
                            floatingETListenerSimple.submitWithMentions(input);}
                }
            }
        }

        break;

    }
}
}
