package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EmailConfirmedActivity. ObservedActivity already owns the component manager, so this only injects
 * EmailConfirmedActivity once its context is available.
 */
public abstract class Hilt_EmailConfirmedActivity extends ObservedActivity {
  private boolean injected = false;

  public Hilt_EmailConfirmedActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EmailConfirmedActivity_GeneratedInjector) generatedComponent()).injectEmailConfirmedActivity(UnsafeCasts.<EmailConfirmedActivity>unsafeCast(this));
    }
  }
}
