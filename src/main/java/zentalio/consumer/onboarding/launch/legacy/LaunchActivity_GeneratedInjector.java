/*
 * Entry point in ActivityComponent that Hilt_LaunchActivity casts its component to, so that
 * injectLaunchActivity fills LaunchActivity's injected members.
 */
package zentalio.consumer.onboarding.launch.legacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LaunchActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
