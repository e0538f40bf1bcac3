package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SettingsSiteNotificationsActivity. ToolbarToParentActivity already owns the component manager, so this only injects
 * SettingsSiteNotificationsActivity once its context is available.
 */
public abstract class Hilt_SettingsSiteNotificationsActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_SettingsSiteNotificationsActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsSiteNotificationsActivity_GeneratedInjector) generatedComponent()).injectSettingsSiteNotificationsActivity(UnsafeCasts.<SettingsSiteNotificationsActivity>unsafeCast(this));
    }
  }
}
