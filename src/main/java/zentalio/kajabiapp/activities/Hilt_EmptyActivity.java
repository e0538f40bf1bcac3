package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EmptyActivity. ObservedActivity already owns the component manager, so this only injects
 * EmptyActivity once its context is available.
 */
public abstract class Hilt_EmptyActivity extends ObservedActivity {
  private boolean injected = false;

  public Hilt_EmptyActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EmptyActivity_GeneratedInjector) generatedComponent()).injectEmptyActivity(UnsafeCasts.<EmptyActivity>unsafeCast(this));
    }
  }
}
