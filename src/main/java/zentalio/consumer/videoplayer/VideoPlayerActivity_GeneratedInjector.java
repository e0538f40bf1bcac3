/*
 * Hilt entry point, installed in the activity component, that exposes an inject method for
 * VideoPlayerActivity. The Hilt base activity's context listener casts the generated component to
 * this interface and calls it once.
 */
package zentalio.consumer.videoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VideoPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface VideoPlayerActivity_GeneratedInjector {
   // Receives the concrete VideoPlayerActivity, so the caller must cast its base-class reference
   // before calling.
   void injectVideoPlayerActivity(VideoPlayerActivity activity);
}
