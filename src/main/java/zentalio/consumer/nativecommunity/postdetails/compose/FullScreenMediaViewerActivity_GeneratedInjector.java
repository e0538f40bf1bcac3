/*
 * Hilt entry point installed in the activity component; casting the component to this interface
 * and calling inject fills the injected fields of a FullScreenMediaViewerActivity.
 */
package zentalio.consumer.nativecommunity.postdetails.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenMediaViewerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FullScreenMediaViewerActivity_GeneratedInjector {
  void inject(FullScreenMediaViewerActivity fullScreenMediaViewerActivity);
}
