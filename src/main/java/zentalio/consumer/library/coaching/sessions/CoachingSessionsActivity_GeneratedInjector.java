/*
 * Entry point in the activity component; the base activity casts its component to this interface
 * and calls it once to fill the activity's @Inject fields.
 */
package zentalio.consumer.library.coaching.sessions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CoachingSessionsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoachingSessionsActivity_GeneratedInjector {
  void injectCoachingSessionsActivity(CoachingSessionsActivity coachingSessionsActivity);
}
