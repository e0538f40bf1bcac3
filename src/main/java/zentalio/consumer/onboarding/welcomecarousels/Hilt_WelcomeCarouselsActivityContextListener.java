/*
 * Injects WelcomeCarouselsActivity once, the first time its context becomes available. The
 * activity component is cast to the carousels injector interface, and the activity is passed to
 * its injection method.
 */
package zentalio.consumer.onboarding.welcomecarousels;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WelcomeCarouselsActivityContextListener implements OnContextAvailableListener {
  public Hilt_WelcomeCarouselsActivityContextListener(Hilt_WelcomeCarouselsActivity activity) {
    this.activity = activity;
  }

  public final Hilt_WelcomeCarouselsActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_WelcomeCarouselsActivity activity = this.activity;
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so repeated callbacks do nothing and a failed injection is
    // not retried; the cast throws ClassCastException if the concrete activity is not
    // WelcomeCarouselsActivity.
    activity.injected = true;
    WelcomeCarouselsActivity_GeneratedInjector injector = (WelcomeCarouselsActivity_GeneratedInjector) activity.generatedComponent();
    WelcomeCarouselsActivity objectWelcomeCarouselsActivity = (WelcomeCarouselsActivity) activity;
    injector.injectWelcomeCarouselsActivity(objectWelcomeCarouselsActivity);
  }
}
