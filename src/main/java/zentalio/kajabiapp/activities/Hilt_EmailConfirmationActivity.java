package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EmailConfirmationActivity. ObservedActivity already owns the component manager, so this only injects
 * EmailConfirmationActivity once its context is available.
 */
public abstract class Hilt_EmailConfirmationActivity extends ObservedActivity {
  private boolean injected = false;

  public Hilt_EmailConfirmationActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EmailConfirmationActivity_GeneratedInjector) generatedComponent()).injectEmailConfirmationActivity(UnsafeCasts.<EmailConfirmationActivity>unsafeCast(this));
    }
  }
}
