/*
 * Hilt entry point installed in the activity component; the component calls
 * injectToolbarToParentSubActivity with a ToolbarToParentSubActivity to populate that activity's
 * injected members, and it declares nothing else.
 */
package zentalio.kajabiapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ToolbarToParentSubActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToolbarToParentSubActivity_GeneratedInjector {
  void injectToolbarToParentSubActivity(ToolbarToParentSubActivity toolbarToParentSubActivity);
}
