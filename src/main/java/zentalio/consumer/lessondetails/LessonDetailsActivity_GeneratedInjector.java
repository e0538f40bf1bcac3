/*
 * Entry point implemented by the activity component so the lesson details activity can be
 * member-injected; the base class's context listener casts the component to this interface.
 */
package zentalio.consumer.lessondetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Dagger Hilt class. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LessonDetailsActivity.class
)
@GeneratedEntryPoint
public interface LessonDetailsActivity_GeneratedInjector {
  void injectLessonDetailsActivity(LessonDetailsActivity lessonDetailsActivity);
}
