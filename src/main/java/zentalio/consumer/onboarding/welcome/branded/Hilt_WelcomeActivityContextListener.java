/*
 * Injects the branded activity's members the first time its context becomes available: the
 * activity component is cast to the injector interface, and the activity, cast to WelcomeActivity,
 * is passed in.
 */
package zentalio.consumer.onboarding.welcome.branded;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WelcomeActivityContextListener implements OnContextAvailableListener {
  public Hilt_WelcomeActivityContextListener(Hilt_WelcomeActivity activity) {
    this.activity = activity;
  }

  public final Hilt_WelcomeActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_WelcomeActivity activity = this.activity;
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a repeated callback returns early, and a failed
    // injection is not retried; the cast throws ClassCastException if the concrete activity is not
    // WelcomeActivity.
    activity.injected = true;
    WelcomeActivity_GeneratedInjector injector = (WelcomeActivity_GeneratedInjector) activity.generatedComponent();
    WelcomeActivity objectWelcomeActivity = (WelcomeActivity) activity;
    injector.injectWelcomeActivity(objectWelcomeActivity);
  }
}
