/*
 * Context-available listener that runs member injection for a Hilt_DownloadsActivity by asking the
 * activity's generated component to inject it as a DownloadsActivity.
 */
package zentalio.consumer.downloads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DownloadsActivity$1 implements OnContextAvailableListener {
  public final Hilt_DownloadsActivity activity;

  public Hilt_DownloadsActivity$1(Hilt_DownloadsActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DownloadsActivity activity = this.activity;
    // The injected flag is read from and set on the activity itself, so the guard also covers any
    // other path that injects.
    if (!activity.injected) {
      // The flag is set before inject runs, so a nested callback during injection does not inject
      // a second time.
      activity.injected = true;
      ((DownloadsActivity_GeneratedInjector) activity.generatedComponent()).inject((DownloadsActivity) activity);
    }
  }
}
