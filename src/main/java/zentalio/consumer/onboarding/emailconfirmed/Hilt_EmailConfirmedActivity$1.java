/*
 * Listener that the activity registers in its constructor so member injection runs when a Context
 * first becomes available. The injected flag stops a second injection if the callback fires again.
 */
package zentalio.consumer.onboarding.emailconfirmed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EmailConfirmedActivity$1 implements OnContextAvailableListener {
  public final Hilt_EmailConfirmedActivity activity;

  public Hilt_EmailConfirmedActivity$1(Hilt_EmailConfirmedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EmailConfirmedActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((EmailConfirmedActivity_GeneratedInjector) activity.generatedComponent()).injectEmailConfirmedActivity((EmailConfirmedActivity) activity);
    }
  }
}
