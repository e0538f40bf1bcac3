/*
 * Context listener that injects the video player activity's fields the first time a context is
 * available. It does this through the activity's generated Hilt component and the
 * VideoPlayerActivity_GeneratedInjector entry point.
 */
package zentalio.consumer.videoplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VideoPlayerActivity$1 implements OnContextAvailableListener {
   public final Hilt_VideoPlayerActivity hiltActivity;

   public Hilt_VideoPlayerActivity$1(Hilt_VideoPlayerActivity hiltActivity) {
      this.hiltActivity = hiltActivity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_VideoPlayerActivity activity = this.hiltActivity;
      // The injected flag is set before the inject call and is tested each time, so a second
      // context callback does not inject again.
      if (!activity.injected) {
         activity.injected = true;
         ((VideoPlayerActivity_GeneratedInjector)activity.generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity)activity);
      }

   }
}
