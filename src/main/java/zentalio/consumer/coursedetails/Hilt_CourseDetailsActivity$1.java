/*
 * Listener that the Hilt_CourseDetailsActivity constructor registers. When the activity's context
 * becomes available, it injects the activity through the generated component.
 */
package zentalio.consumer.coursedetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CourseDetailsActivity$1 implements OnContextAvailableListener {
   public final Hilt_CourseDetailsActivity activity;

   public Hilt_CourseDetailsActivity$1(final Hilt_CourseDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_CourseDetailsActivity activity = this.activity;
      // The injected flag is checked and then set before injecting, so a repeated callback leaves
      // the activity injected only once.
      if (!activity.injected) {
         activity.injected = true;
         ((CourseDetailsActivity_GeneratedInjector) activity.generatedComponent()).injectCourseDetailsActivity((CourseDetailsActivity) activity);
      }
   }
}
