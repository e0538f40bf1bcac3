/*
 * Listener that the Hilt_CommunityActivity constructor registers. When the activity's context
 * becomes available, it injects the activity through its generated component.
 */
package zentalio.consumer.community;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CommunityActivity$1 implements OnContextAvailableListener {
   public final Hilt_CommunityActivity activity;

   public Hilt_CommunityActivity$1(final Hilt_CommunityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_CommunityActivity activity = this.activity;
      // Checking and then setting the activity's injected flag means a repeated callback does not
      // inject a second time.
      if (!activity.injected) {
         activity.injected = true;
         ((CommunityActivity_GeneratedInjector) activity.generatedComponent()).injectCommunityActivity((CommunityActivity) activity);
      }
   }
}
