package zentalio.kajabiapp.activities;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ResetDeviceActivity. ToolbarToParentActivity already owns the component manager, so this only injects
 * ResetDeviceActivity once its context is available.
 */
public abstract class Hilt_ResetDeviceActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_ResetDeviceActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetDeviceActivity_GeneratedInjector) generatedComponent()).injectResetDeviceActivity(UnsafeCasts.<ResetDeviceActivity>unsafeCast(this));
    }
  }
}
