/*
 * Dialog callback for LoginActivity whose behaviour is fixed by the action code given at
 * construction. Code 0 posts the link-login command to the view model and then closes the dialog.
 * Any other value only closes it. Both paths return Unit.
 */
package zentalio.consumer.onboarding.login;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginDialogAction implements Function0<Unit> {
  /**
   * Any value other than 0 takes the default branch.
   */
  public final int action;

  public final LoginActivity activity;

  public LoginDialogAction(LoginActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    int action = this.action;
    Unit unit = Unit.INSTANCE;
    LoginActivity activity = this.activity;
    switch (action) {
      case 0:
        {
          // Switch to login with a link, then close the dialog
          activity.getViewModel().getCommands().setValue(LoginViewModel.ViewCommand.OnLoginWithLinkClicked.INSTANCE);
          AppCompatDialog alertDialog = activity.alertDialog;
          // If the activity holds no dialog, the command is still posted and only the dismiss is
          // skipped.
          if (alertDialog != null) {
            alertDialog.dismiss();
          }
          return unit;
        }
      default:
        {
          // Only close the dialog
          AppCompatDialog alertDialog = activity.alertDialog;
          if (alertDialog != null) {
            alertDialog.dismiss();
          }
          return unit;
        }
    }
  }
}
