/*
 * Hilt entry point, installed in the activity component, whose single method injects a
 * ForcedUpdateActivity; the listener in Hilt_ForcedUpdateActivity$1 calls it once per activity.
 */
package zentalio.consumer.forcedupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForcedUpdateActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ForcedUpdateActivity_GeneratedInjector {
    void injectForcedUpdateActivity(ForcedUpdateActivity forcedUpdateActivity);
}
