/*
 * Hilt entry point in the activity component. Hilt_MyWebViewActivity.inject() casts its component
 * to this interface, and injectActivity fills the web view activity's injected members.
 */
package zentalio.consumer.mywebview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyWebViewActivity_GeneratedInjector {
  void injectActivity(MyWebViewActivity myWebViewActivity);
}
