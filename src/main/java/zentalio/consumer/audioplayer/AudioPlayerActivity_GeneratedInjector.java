/*
 * Hilt entry point installed in the activity component whose single inject method fills the
 * injectable members of an AudioPlayerActivity instance.
 */
package zentalio.consumer.audioplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AudioPlayerActivity.class
)
public interface AudioPlayerActivity_GeneratedInjector {
  void inject(AudioPlayerActivity unsafeCastContext);
}
