/*
 * Click handler for the tutorial screen: mode 0 starts EnterEmailOnboardingActivity with an origin
 * extra, and any other mode does nothing.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.view.View;

import zentalio.consumer.common.analytics.Param;

public final class TutorialClickListener implements View.OnClickListener
{

    public final int mode;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity activity, final int mode)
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
                TutorialActivity tutorialActivity = this.activity;
                Intent intent = new Intent(tutorialActivity, EnterEmailOnboardingActivity.class);
                // Puts Param.ONBOARDING_STRING's value under the key origin. The tutorial activity
                // is not finished here, so it stays on the back stack.
                intent.putExtra("origin", Param.ONBOARDING_STRING.getValue());
                tutorialActivity.startActivity(intent);
            }
            break;

            default:
                break;
        }
    }}
