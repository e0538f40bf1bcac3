/*
 * Entry point in the activity component whose one method injects AddOrEditLinkActivity's @Inject
 * fields; Hilt_AddOrEditLinkActivity casts its component to this type to call it.
 */
package zentalio.consumer.library.coaching.resources.addoreditlink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddOrEditLinkActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddOrEditLinkActivity_GeneratedInjector {
  void injectAddOrEditLinkActivity(AddOrEditLinkActivity addOrEditLinkActivity);
}
