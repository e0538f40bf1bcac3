/*
 * Injection entry point installed in the activity component. Hilt_ComposerActivity calls inject
 * once, when a context first becomes available.
 */
package zentalio.consumer.nativecommunity.composer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ComposerActivity.class)
public interface ComposerActivity_GeneratedInjector {
    void inject(ComposerActivity composerActivity);
}
