/*
 * Runs one of several small UI actions, chosen by the mode given at construction, when it is
 * posted to the UI thread. The type the target must have depends on mode: modes 0 and 1 take a
 * slide-animation listener and use its activity, modes 2 to 7 take an activity directly, and any
 * other mode takes a SettingsSiteActivity. If the target's type does not match its mode, run
 * throws a ClassCastException; nothing checks the type earlier.
 */
package zentalio.kajabiapp.activities;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import zentalio.kajabiapp.utilities.ZentalioDialogUtilities;

public final class ActivityUiRunnable implements Runnable
{


    /**
     * Picks the branch in run and never changes after construction.
     */
    public final int mode;
    /**
     * The object the action works on; it is held as Object, and its real type is only checked by
     * the cast in run.
     */
    public final Object target;

    public ActivityUiRunnable(Object target,final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                ToolbarToParentActivityAppBar activity0 = ((ToolbarToParentActivityAppBar.SlideInEndListener) target).activity;

                // Show the floating input and bring up the keyboard on it
                activity0.floatingEditLayout.setVisibility(View.VISIBLE);
                View editText = activity0.floatingEditText.getEditText();
                if (editText != null)
                {
                    // If this lookup returns null, no focus or keyboard is requested. The flag
                    // value 1 passed below is InputMethodManager.SHOW_IMPLICIT.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity0.getSystemService("input_method");
                    if (inputMethodManager != null)
                    {
                        editText.requestFocus();
                        inputMethodManager.showSoftInput(editText, 1);
                    }
                }
                break;

            case 1:
                ToolbarToParentActivityAppBar activity1 = ((ToolbarToParentActivityAppBar.SlideOutEndListener) target).activity;

                // Reverse of mode 0: hides the floating input once the slide-out ends, and leaves
                // the keyboard alone.
                activity1.floatingEditLayout.setVisibility(View.GONE);
                break;

            case 2:
                EmailConfirmationActivity activity2 = (EmailConfirmationActivity) target;
                activity2.rootView.setVisibility(View.VISIBLE);
                break;

            case 3:
                EmailConfirmedActivity activity3 = (EmailConfirmedActivity) target;
                activity3.rootView.setVisibility(View.VISIBLE);
                break;

            case 4:
                MyHostActivity activity4 = (MyHostActivity) target;

                // Opens the system downloads screen. startActivity throws
                // ActivityNotFoundException if no app handles this action.
                Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
                activity4.startActivity(intent);

                break;

            case 5:
                OnboardingParentActivity activity5 = (OnboardingParentActivity) target;
                // Modes 5, 6 and 7 differ only in the target type and the second argument. Modes 5
                // and 7 pass 5000 and mode 6 passes -1; all three pass false.
                ZentalioDialogUtilities.showProgressDialog(activity5, 5000L,false);
                break;

            case 6:
                ParentActivity activity6 = (ParentActivity) target;
                ZentalioDialogUtilities.showProgressDialog(activity6, -1,false);
                break;


            case 7:
                SelectSitesActivity targetActivity = (SelectSitesActivity) target;

                // Skips the dialog when the activity is finishing or already destroyed, because a
                // window in that state cannot show a dialog.
                if (!targetActivity.isFinishing() && !targetActivity.isDestroyed())
                    ZentalioDialogUtilities.showProgressDialog(targetActivity, 5000L, false);

                break;

            default:
                SettingsSiteActivity settingsSiteActivity = (SettingsSiteActivity) target;
                // The flag is reset and completion is reported only when logOutOfSite returns
                // true. On false, nothing else happens here.
                if(settingsSiteActivity.logOutOfSite(settingsSiteActivity.siteId))
                {
                    settingsSiteActivity.isLogoutInProgress = false;
                    settingsSiteActivity.onLogoutComplete();
                }
                break;
        }
    }
}
