/*
 * Entry point through which the activity component injects ResourcesActivity's fields.
 * Hilt_ResourcesActivity casts its component to this type and calls injectResourcesActivity once.
 */
package zentalio.consumer.library.coaching.resources;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ResourcesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResourcesActivity_GeneratedInjector {
  void injectResourcesActivity(ResourcesActivity resourcesActivity);
}
