/*
 * Entry point installed in the activity component; its single method lets the component perform
 * member injection on a catalog activity.
 */
package zentalio.consumer.iap.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Dagger Hilt class. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CatalogActivity.class
)
@GeneratedEntryPoint
public interface CatalogActivity_GeneratedInjector {
  /**
   * Called from the catalog activity's context listener, at most once per activity.
   */
  void injectCatalogActivity(CatalogActivity catalogActivity);
}
