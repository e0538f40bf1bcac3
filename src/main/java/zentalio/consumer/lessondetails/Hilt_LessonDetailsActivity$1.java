/*
 * Injects the lesson details activity when its context becomes available, by looking up the
 * activity component and passing the activity to the lesson details injector entry point.
 */
package zentalio.consumer.lessondetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LessonDetailsActivity$1 implements OnContextAvailableListener {
    public final Hilt_LessonDetailsActivity activity;

    public Hilt_LessonDetailsActivity$1(Hilt_LessonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LessonDetailsActivity lessonDetailsActivity = this.activity;
        // The injected flag ensures only the first callback injects; the flag is set before
        // injection begins.
        if (!lessonDetailsActivity.injected) {
            lessonDetailsActivity.injected = true;
            Object generatedComponent = lessonDetailsActivity.generatedComponent();
            ((LessonDetailsActivity_GeneratedInjector) generatedComponent).injectLessonDetailsActivity((LessonDetailsActivity) lessonDetailsActivity);
        }
    }
}
