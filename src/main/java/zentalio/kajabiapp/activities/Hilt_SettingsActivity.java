package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SettingsActivity. ToolbarToParentActivity already owns the component manager, so this only injects
 * SettingsActivity once its context is available.
 */
public abstract class Hilt_SettingsActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
