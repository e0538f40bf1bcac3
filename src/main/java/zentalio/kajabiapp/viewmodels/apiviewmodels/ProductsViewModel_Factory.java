/*
 * Supplies ProductsViewModel instances to dependency injection from two providers, one for the
 * Application and one for CoreRepository. Each get() reads both in that order and hands the values
 * to the static newInstance, which builds the view model. create() is the static way to wrap the
 * providers in a new factory.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public ProductsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Neither provider is read before this call, both are read again each time, and every call
    // returns a new view model.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new ProductsViewModel_Factory(applicationProvider, coreRepositoryProvider);
  }

  public static ProductsViewModel newInstance(Application application,
      CoreRepository coreRepository) {
    return new ProductsViewModel(coreRepository);
  }
}
