/*
 * Listener that Hilt_MyWebViewActivity's constructor registers. Once the activity has a context,
 * it calls inject(), which does the one-time member injection.
 */
package zentalio.consumer.mywebview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyWebViewActivity$1 implements OnContextAvailableListener {
  public final Hilt_MyWebViewActivity activity;

  public Hilt_MyWebViewActivity$1(Hilt_MyWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
