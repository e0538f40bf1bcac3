/*
 * Listener registered by the Hilt base activity that performs member injection the first time the
 * activity's context becomes available.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FullScreenMediaViewerActivity$1 implements OnContextAvailableListener {
  public final Hilt_FullScreenMediaViewerActivity activity;

  public Hilt_FullScreenMediaViewerActivity$1(Hilt_FullScreenMediaViewerActivity activity1) {
    activity = activity1;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FullScreenMediaViewerActivity activity = this.activity;
    // Injects the activity only once, on the first available context
    if (!activity.injected) {
      // The flag is set before inject runs, so a later context event does nothing; the casts
      // require that the activity really is a FullScreenMediaViewerActivity.
      activity.injected = true;
      ((FullScreenMediaViewerActivity_GeneratedInjector) activity.generatedComponent())
          .inject((FullScreenMediaViewerActivity) activity);
    }
  }
}
