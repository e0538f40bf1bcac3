/*
 * Hilt entry point installed in the activity component. Its one method fills
 * CourseDetailsActivity's injected members, and Hilt_CourseDetailsActivity's context listener
 * calls it after casting the generated component to this type.
 */
package zentalio.consumer.coursedetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CourseDetailsActivity_GeneratedInjector {
  void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity);
}
