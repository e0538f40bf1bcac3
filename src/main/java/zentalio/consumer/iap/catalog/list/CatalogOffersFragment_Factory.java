/*
 * Dagger factory for the catalog offers fragment, which uses field injection instead of
 * constructor arguments. get() builds the fragment with its no-argument constructor, then assigns
 * the screen navigation and the toast use case from the two providers. Each call therefore returns
 * a new fragment with both fields set.
 */
package zentalio.consumer.iap.catalog.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.common.ui.toast.ToastUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogOffersFragment_Factory implements Factory<CatalogOffersFragment> {
  private final Provider<ScreenNavigation> screenNavigationProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public CatalogOffersFragment_Factory(Provider<ScreenNavigation> screenNavigationProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.screenNavigationProvider = screenNavigationProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public CatalogOffersFragment get() {
    // The fields are written after construction, so the fragment's constructor cannot rely on them
    // being set.
    CatalogOffersFragment instance = newInstance();
    instance.screenNavigation = screenNavigationProvider.get();
    instance.toastUseCase = toastUseCaseProvider.get();
    return instance;
  }

  public static CatalogOffersFragment_Factory create(
      Provider<ScreenNavigation> screenNavigationProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new CatalogOffersFragment_Factory(screenNavigationProvider, toastUseCaseProvider);
  }

  /**
   * Creates the fragment with none of its dependencies assigned.
   */
  public static CatalogOffersFragment newInstance() {
    return new CatalogOffersFragment();
  }
}
