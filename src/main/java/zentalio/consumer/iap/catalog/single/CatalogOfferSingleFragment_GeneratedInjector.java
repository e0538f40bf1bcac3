/*
 * Dagger entry point in the fragment component; its one method fills the single offer fragment's
 * injected fields.
 */
package zentalio.consumer.iap.catalog.single;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CatalogOfferSingleFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CatalogOfferSingleFragment_GeneratedInjector {
  void injectCatalogOfferSingleFragment(CatalogOfferSingleFragment catalogOfferSingleFragment);
}
