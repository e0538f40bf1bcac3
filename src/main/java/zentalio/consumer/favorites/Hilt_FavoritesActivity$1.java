/*
 * Context-available listener that runs member injection for a Hilt_FavoritesActivity by asking the
 * activity's generated component to inject it as a FavoritesActivity.
 */
package zentalio.consumer.favorites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FavoritesActivity$1 implements OnContextAvailableListener {
  public final Hilt_FavoritesActivity activity;

  public Hilt_FavoritesActivity$1(Hilt_FavoritesActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FavoritesActivity activity = this.activity;
    // The guard reads the activity's own injected flag, so injection is skipped once any path has
    // already set it.
    if (!activity.injected) {
      // The flag is set before inject runs, so a callback fired again during injection does not
      // inject a second time.
      activity.injected = true;
      ((FavoritesActivity_GeneratedInjector) activity.generatedComponent()).inject((FavoritesActivity) activity);
    }
  }
}
