/*
 * Wraps LessonDetailsActivity's getScreenNavigation in a no-argument function, returning the
 * activity's screen navigation each time it is invoked.
 */
package zentalio.consumer.lessondetails;

import kotlin.jvm.functions.Function0;

public final class ScreenNavigationProvider implements Function0 {
    public final LessonDetailsActivity activity;
    public final int variant;

    public ScreenNavigationProvider(LessonDetailsActivity lessonDetailsActivity, int i) {
        this.variant = i;
        this.activity = lessonDetailsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        LessonDetailsActivity lessonDetailsActivity = this.activity;
        // Every variant code, unlisted ones included, reaches the same call, so the variant never
        // changes the result.
        switch (i) {
            case 0:
            default:
                return lessonDetailsActivity.getScreenNavigation();
            case 1:
                return lessonDetailsActivity.getScreenNavigation();
        }
    }
}
