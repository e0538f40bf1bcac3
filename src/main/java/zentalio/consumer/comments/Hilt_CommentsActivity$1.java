/*
 * Context-available listener that injects the owning activity's members: it casts the activity's
 * generated component to the injector entry point and uses the activity's shared injected flag to
 * do this at most once.
 */
package zentalio.consumer.comments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CommentsActivity$1 implements OnContextAvailableListener {
  public final Hilt_CommentsActivity activity;

  public Hilt_CommentsActivity$1(Hilt_CommentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context
    if (!activity.injected) {
      // Set before inject runs, so any later context callback sees true and skips.
      activity.injected = true;
      ((CommentsActivity_GeneratedInjector) activity.generatedComponent()).inject((CommentsActivity) activity);
    }
  }
}
