/*
 * Hilt entry point in the activity component; the component implements it, and its method injects
 * the given activity's fields.
 */
package zentalio.consumer.whitescreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WhiteScreenActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhiteScreenActivity_GeneratedInjector {
  void injectWhiteScreenActivity(WhiteScreenActivity whiteScreenActivity);
}
