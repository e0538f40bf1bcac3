/*
 * Hilt entry point for EmailSettingsActivity. Its Hilt base casts the activity component to this
 * interface and calls injectEmailSettingsActivity once to fill the @Inject fields.
 */
package zentalio.consumer.settings.emailsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EmailSettingsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailSettingsActivity_GeneratedInjector {
  void injectEmailSettingsActivity(EmailSettingsActivity emailSettingsActivity);
}
