/*
 * Dagger factory for the single catalog offer fragment, which is filled in through field
 * injection. get() calls the no-argument newInstance, then sets the screen navigation, dialog use
 * case and toast use case from their providers, in that order. Each call returns a new fragment.
 * create only bundles the three providers into a factory.
 */
package zentalio.consumer.iap.catalog.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.nav.ScreenNavigation;
import zentalio.consumer.common.ui.dialog.DialogUseCase;
import zentalio.consumer.common.ui.toast.ToastUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogOfferSingleFragment_Factory implements Factory<CatalogOfferSingleFragment> {
  private final Provider<ScreenNavigation> screenNavigationProvider;

  private final Provider<DialogUseCase> dialogUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public CatalogOfferSingleFragment_Factory(Provider<ScreenNavigation> screenNavigationProvider,
      Provider<DialogUseCase> dialogUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.screenNavigationProvider = screenNavigationProvider;
    this.dialogUseCaseProvider = dialogUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public CatalogOfferSingleFragment get() {
    // The fragment is built empty first, and its three fields stay unset until the assignments
    // below, so code run in its constructor sees none of them.
    CatalogOfferSingleFragment instance = newInstance();
    instance.screenNavigation = screenNavigationProvider.get();
    instance.dialogUseCase = dialogUseCaseProvider.get();
    instance.toastUseCase = toastUseCaseProvider.get();
    return instance;
  }

  public static CatalogOfferSingleFragment_Factory create(
      Provider<ScreenNavigation> screenNavigationProvider,
      Provider<DialogUseCase> dialogUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new CatalogOfferSingleFragment_Factory(screenNavigationProvider, dialogUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Returns a fragment with no fields assigned; a caller that uses this method directly gets unset
   * dependencies.
   */
  public static CatalogOfferSingleFragment newInstance() {
    return new CatalogOfferSingleFragment();
  }
}
