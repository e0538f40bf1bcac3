/*
 * Hilt entry point, installed in the activity component, whose one method injects an
 * ExperimentationFlagsActivity; the context-available listener calls it once per activity.
 */
package zentalio.consumer.featureflags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExperimentationFlagsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ExperimentationFlagsActivity_GeneratedInjector {
    void injectExperimentationFlagsActivity(ExperimentationFlagsActivity experimentationFlagsActivity);
}
