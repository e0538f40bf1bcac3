package zentalio.consumer.onboarding.welcome.branded;

import android.view.View;

/**
 * Button OnClickListeners for the Welcome Activity
 */
public final class WelcomeButtonListener implements View.OnClickListener {

  /**
   * clickEvent is fixed per listener and picks the destination, so each button needs its own
   * instance.
   */
  public WelcomeButtonListener(WelcomeActivity activity, int clickEvent) {
    this.activity = activity;
    this.clickEvent = clickEvent;
  }

  public final WelcomeActivity activity;

  public final int clickEvent;

  /**
   * Neither branch navigates by itself. Each posts a command to viewCommand on the view model,
   * which is read through the activity.
   */
  @Override
  public final void onClick(View view) {
    // 0 opens sign-up, every other value opens log-in
    switch (clickEvent) {
      case 0: {
        WelcomeActivity.Companion companion = WelcomeActivity.Companion;
        activity.getViewModel().getViewCommand().setValue(WelcomeViewModel.ViewCommand.NavigateToSignUp.INSTANCE);
        return;
      }
      default: {
        WelcomeActivity.Companion companion = WelcomeActivity.Companion;
        activity.getViewModel().getViewCommand().setValue(WelcomeViewModel.ViewCommand.NavigateToLogin.INSTANCE);
        return;
      }
    }
  }
}
