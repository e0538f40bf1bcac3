/*
 * Hilt entry point installed in the activity component, whose inject method fills the injected
 * members of a DownloadsActivity.
 */
package zentalio.consumer.downloads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DownloadsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DownloadsActivity_GeneratedInjector {
  void inject(DownloadsActivity downloadsActivity);
}
