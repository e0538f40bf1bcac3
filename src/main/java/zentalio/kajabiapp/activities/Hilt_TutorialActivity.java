package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TutorialActivity. ActivityWithToolbar already owns the component manager, so this only injects
 * TutorialActivity once its context is available.
 */
public abstract class Hilt_TutorialActivity extends ActivityWithToolbar {
  private boolean injected = false;

  public Hilt_TutorialActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialActivity_GeneratedInjector) generatedComponent()).injectTutorialActivity(UnsafeCasts.<TutorialActivity>unsafeCast(this));
    }
  }
}
