/*
 * Injects ProductsActivity's dependencies through its generated component once, when the
 * activity's context first becomes available. The injected flag guards against injecting twice.
 */
package zentalio.kajabiapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ProductsActivity extends ToolbarToParentActivityWithDrawer {
  private boolean injected = false;

  public Hilt_ProductsActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ProductsActivity_GeneratedInjector) generatedComponent()).injectProductsActivity((ProductsActivity) this);
    }
  }
}
