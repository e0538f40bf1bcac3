/*
 * Dagger entry point in the fragment component; its one method fills the offers fragment's
 * injected fields.
 */
package zentalio.consumer.iap.catalog.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CatalogOffersFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CatalogOffersFragment_GeneratedInjector {
  void injectCatalogOffersFragment(CatalogOffersFragment catalogOffersFragment);
}
