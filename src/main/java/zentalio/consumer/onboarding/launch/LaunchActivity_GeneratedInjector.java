/*
 * Hilt entry point in the activity component with one method that injects a LaunchActivity;
 * Hilt_LaunchActivity casts its component to it.
 */
package zentalio.consumer.onboarding.launch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity unsafeCastedLaunchActivity);
}
