/*
 * Injects the owning activity once, when its context becomes available. The injected flag blocks
 * repeat injection, and the owner must be a MainActivity or the cast throws.
 */
package zentalio.consumer.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final Hilt_MainActivity owner;

  public Hilt_MainActivity$1(Hilt_MainActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MainActivity owner = this.owner;
    if (!owner.injected) {
      owner.injected = true;
      ((MainActivity_GeneratedInjector) owner.generatedComponent()).injectMainActivity((MainActivity) owner);
    }
  }
}
