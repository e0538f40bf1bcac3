/*
 * Entry point installed in the activity component; the carousels activity casts its
 * generatedComponent result to this type to have its members injected.
 */
package zentalio.consumer.onboarding.welcomecarousels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeCarouselsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeCarouselsActivity_GeneratedInjector {
  /**
   * Fills the injectable members of the given activity from the activity component.
   */
  void injectWelcomeCarouselsActivity(WelcomeCarouselsActivity welcomeCarouselsActivity);
}
