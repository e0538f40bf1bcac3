/*
 * Injects PlaybackOptionsActivity's dependencies through its generated component the first time a
 * context becomes available. The injected flag turns later inject calls into no-ops.
 */
package zentalio.kajabiapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PlaybackOptionsActivity extends ToolbarToParentActivity {
  private boolean injected = false;

  public Hilt_PlaybackOptionsActivity() {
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
  public final void inject() {
    if (!injected) {
      injected = true;
      ((PlaybackOptionsActivity_GeneratedInjector) generatedComponent()).injectPlaybackOptionsActivity((PlaybackOptionsActivity) this);
    }
  }
}
