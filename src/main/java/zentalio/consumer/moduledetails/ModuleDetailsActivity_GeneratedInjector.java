/*
 * Hilt entry point installed in the activity component. The module details activity's context
 * callback casts the component to this interface and calls its single method to inject the
 * activity's fields.
 */
package zentalio.consumer.moduledetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModuleDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModuleDetailsActivity_GeneratedInjector {
  void injectActivity(ModuleDetailsActivity moduleDetailsActivity);
}
