/*
 * Click listener that forwards a lesson's id, post type and category published state to the
 * onNextLessonClicked callback of the captured LessonEvents.
 */
package zentalio.consumer.lessondetails.compose;

import android.view.View;

import zentalio.consumer.lessondetails.LessonEvents;
import zentalio.consumer.lessondetails.domain.LessonDetailsLightDomain;

public final class LessonDomainClickListener implements View.OnClickListener {

    public final LessonEvents lessonEvents;
    public final LessonDetailsLightDomain lessonDetailsLightDomain;

    public LessonDomainClickListener(LessonEvents lessonEvents, LessonDetailsLightDomain lessonDetailsLightDomain) {
        this.lessonEvents = lessonEvents;
        this.lessonDetailsLightDomain = lessonDetailsLightDomain;
    }

    @Override
    public final void onClick(View view) {
        // The three values are read from the domain object at click time rather than at
        // construction, and the clicked view is ignored.
        this.lessonEvents.onNextLessonClicked.invoke(this.lessonDetailsLightDomain.id, this.lessonDetailsLightDomain.postType, this.lessonDetailsLightDomain.categoryPublishedState);
    }
}
