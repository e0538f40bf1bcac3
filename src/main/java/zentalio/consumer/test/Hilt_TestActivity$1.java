/*
 * Context listener that injects the test activity's fields the first time a context is available.
 * It does this through the activity's generated Hilt component.
 */
package zentalio.consumer.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TestActivity$1 implements OnContextAvailableListener {
   public final Hilt_TestActivity hiltActivity;

   public Hilt_TestActivity$1(Hilt_TestActivity hiltActivity) {
      this.hiltActivity = hiltActivity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_TestActivity activity = this.hiltActivity;
      // The injected flag is set before injecting and is checked on every call, so injection runs
      // at most once even if the listener fires again.
      if (!activity.injected) {
         activity.injected = true;
         ((TestActivity_GeneratedInjector)activity.generatedComponent()).injectTestActivity((TestActivity)activity);
      }

   }
}
