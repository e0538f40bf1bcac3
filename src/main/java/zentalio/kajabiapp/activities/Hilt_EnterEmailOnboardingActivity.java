package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EnterEmailOnboardingActivity. OnboardingParentActivity already owns the component manager, so this only injects
 * EnterEmailOnboardingActivity once its context is available.
 */
public abstract class Hilt_EnterEmailOnboardingActivity extends OnboardingParentActivity {
  private boolean injected = false;

  public Hilt_EnterEmailOnboardingActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnterEmailOnboardingActivity_GeneratedInjector) generatedComponent()).injectEnterEmailOnboardingActivity(UnsafeCasts.<EnterEmailOnboardingActivity>unsafeCast(this));
    }
  }
}
