package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SettingsSiteActivity. ToolbarToParentActivity already owns the component manager, so this only injects
 * SettingsSiteActivity once its context is available.
 */
public abstract class Hilt_SettingsSiteActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_SettingsSiteActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsSiteActivity_GeneratedInjector) generatedComponent()).injectSettingsSiteActivity(UnsafeCasts.<SettingsSiteActivity>unsafeCast(this));
    }
  }
}
