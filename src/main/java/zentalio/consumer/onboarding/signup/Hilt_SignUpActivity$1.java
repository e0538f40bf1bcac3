/*
 * Listener that injects a SignUpActivity's fields when the activity first reports an available
 * context, through the injector taken from its component.
 */
package zentalio.consumer.onboarding.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SignUpActivity$1 implements OnContextAvailableListener {
  public final Hilt_SignUpActivity activity;

  public Hilt_SignUpActivity$1(Hilt_SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SignUpActivity activity = this.activity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      // Setting the flag before injecting means any further context callback does nothing, even if
      // this injection throws.
      activity.injected = true;
      ((SignUpActivity_GeneratedInjector) activity.generatedComponent()).injectSignUpActivity((SignUpActivity) activity);
    }
  }
}
