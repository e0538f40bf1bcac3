/*
 * Injects ToolbarToParentSubActivity's dependencies once, when a context becomes available. Unlike
 * the other injectors, inject is not final, so subclasses may override it.
 */
package zentalio.kajabiapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ToolbarToParentSubActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_ToolbarToParentSubActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ToolbarToParentSubActivity_GeneratedInjector) generatedComponent()).injectToolbarToParentSubActivity((ToolbarToParentSubActivity) this);
    }
  }
}
