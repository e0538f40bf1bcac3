/*
 * Base class for the web view activity. When its context becomes available, it injects its members
 * through the Hilt activity component.
 */
package zentalio.consumer.mywebview;

import zentalio.kajabiapp.activities.ToolbarToParentSubActivity;

public abstract class Hilt_MyWebViewActivity extends ToolbarToParentSubActivity {
  public boolean injected = false;

  public Hilt_MyWebViewActivity() {
    addOnContextAvailableListener(new Hilt_MyWebViewActivity$1(this));
  }

  @Override
  public final void inject() {
    // The flag stops a second injection if inject() is reached again on the same instance.
    if (!injected) {
      injected = true;
      ((MyWebViewActivity_GeneratedInjector) generatedComponent())
          .injectActivity((MyWebViewActivity) this);
    }
  }
}
