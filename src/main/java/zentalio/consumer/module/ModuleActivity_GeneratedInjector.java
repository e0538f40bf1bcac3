/*
 * Entry point installed in the activity component, through which the fields of a ModuleActivity
 * are injected.
 */
package zentalio.consumer.module;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ModuleActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModuleActivity_GeneratedInjector {
  void injectModuleActivity(ModuleActivity moduleActivity);
}
