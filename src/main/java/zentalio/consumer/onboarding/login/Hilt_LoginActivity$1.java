/*
 * Listener that injects the fields of a LoginActivity the first time the activity reports an
 * available context, using the injector it gets from the activity's component.
 */
package zentalio.consumer.onboarding.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public Hilt_LoginActivity$1(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginActivity activity = this.activity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      // The flag is set before the injection call, so later callbacks skip injection even if this
      // call throws.
      activity.injected = true;
      ((LoginActivity_GeneratedInjector) activity.generatedComponent()).injectLoginActivity((LoginActivity) activity);
    }
  }
}
