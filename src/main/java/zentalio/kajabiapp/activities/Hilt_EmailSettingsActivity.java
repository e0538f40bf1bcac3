package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EmailSettingsActivity. ToolbarToParentActivity already owns the component manager, so this only injects
 * EmailSettingsActivity once its context is available.
 */
public abstract class Hilt_EmailSettingsActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_EmailSettingsActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EmailSettingsActivity_GeneratedInjector) generatedComponent()).injectEmailSettingsActivity(UnsafeCasts.<EmailSettingsActivity>unsafeCast(this));
    }
  }
}
