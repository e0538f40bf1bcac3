/*
 * Declares the one injection method the activity component implements to fill
 * ExternalEntryActivity's fields; Hilt_ExternalEntryActivity$1 calls it.
 */
package zentalio.consumer.pushnotif.entry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ExternalEntryActivity.class)
@GeneratedEntryPoint
public interface ExternalEntryActivity_GeneratedInjector {
  void injectExternalEntryActivity(ExternalEntryActivity externalEntryActivity);
}
