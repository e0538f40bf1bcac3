/*
 * Dagger factory that builds UpdatesViewModel from providers of an Application and a
 * CoreRepository. get resolves both providers on every call and hands the results to newInstance,
 * which calls the UpdatesViewModel constructor with the repository.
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
public final class UpdatesViewModel_Factory implements Factory<UpdatesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public UpdatesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public UpdatesViewModel get() {
    // Each call asks both providers again and constructs a new view model.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static UpdatesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new UpdatesViewModel_Factory(applicationProvider, coreRepositoryProvider);
  }

  public static UpdatesViewModel newInstance(Application application,
      CoreRepository coreRepository) {
    return new UpdatesViewModel(coreRepository);
  }
}
