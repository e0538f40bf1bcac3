/*
 * Hilt entry point installed in the activity component. Its one method does member injection of a
 * CustomScreenActivity, and the listener's injected flag keeps that to once per activity instance.
 */
package zentalio.consumer.customscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CustomScreenActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomScreenActivity_GeneratedInjector {

    /**
     * Injects the dependencies into {@code instance}.
     *
     * @param instance The instance
     */
    void injectActivity(CustomScreenActivity instance);
}
