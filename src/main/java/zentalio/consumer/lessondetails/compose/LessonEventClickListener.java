/*
 * Click listener that calls either the comments callback or the downloads callback of the captured
 * LessonEvents, depending on the kind given at construction.
 */
package zentalio.consumer.lessondetails.compose;

import android.view.View;

import zentalio.consumer.lessondetails.LessonEvents;

public final class LessonEventClickListener implements View.OnClickListener {

    public final int kind;
    public final LessonEvents lessonEvents;

    public LessonEventClickListener(LessonEvents lessonEvents, int kind) {
        this.kind = kind;
        this.lessonEvents = lessonEvents;
    }

    @Override
    public final void onClick(View view) {
        LessonEvents lessonEvents = this.lessonEvents;
        // Only kind 0 opens comments; every other value, such as 1 or -1, falls through to the
        // downloads callback.
        switch (this.kind) {
            case 0:
                lessonEvents.onCommentsClicked.invoke();
                return;
            default:
                lessonEvents.onDownloadsClicked.invoke();
                return;
        }
    }
}
