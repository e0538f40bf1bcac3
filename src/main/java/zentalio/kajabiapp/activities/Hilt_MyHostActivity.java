package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyHostActivity. ToolbarToParentActivityAppBar already owns the component manager, so this only injects
 * MyHostActivity once its context is available.
 */
public abstract class Hilt_MyHostActivity extends ToolbarToParentActivityAppBar {
  private boolean injected = false;

  public Hilt_MyHostActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyHostActivity_GeneratedInjector) generatedComponent()).injectMyHostActivity(UnsafeCasts.<MyHostActivity>unsafeCast(this));
    }
  }
}
