/*
 * Listener that Hilt_ModuleDetailsActivity's constructor registers. When the activity gets its
 * context, it injects the activity's members once through the activity component.
 */
package zentalio.consumer.moduledetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ModuleDetailsActivity$1 implements OnContextAvailableListener {
  public final Hilt_ModuleDetailsActivity activity;

  public Hilt_ModuleDetailsActivity$1(Hilt_ModuleDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The injected flag turns repeated context callbacks into no-ops, so members are injected only
    // once per activity instance.
    if (!activity.injected) {
      activity.injected = true;
      ((ModuleDetailsActivity_GeneratedInjector) activity.generatedComponent())
          .injectActivity((ModuleDetailsActivity) activity);
    }
  }
}
