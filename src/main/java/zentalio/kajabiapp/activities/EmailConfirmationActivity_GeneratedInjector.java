/*
 * Hilt entry point for EmailConfirmationActivity: Hilt_EmailConfirmationActivity.inject casts the
 * activity component to this type and calls the method once, filling the activity's injected
 * members.
 */
package zentalio.kajabiapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EmailConfirmationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailConfirmationActivity_GeneratedInjector {
  void injectEmailConfirmationActivity(EmailConfirmationActivity emailConfirmationActivity);
}
