/*
 * Hilt entry point in the activity component whose single method injects an EnterEmailActivity;
 * Hilt_EnterEmailActivity casts its component to this interface to run that injection.
 */
package zentalio.consumer.onboarding.enteremail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnterEmailActivity_GeneratedInjector {
  void injectEnterEmailActivity(EnterEmailActivity unsafeCastedEnterEmailActivity);
}
