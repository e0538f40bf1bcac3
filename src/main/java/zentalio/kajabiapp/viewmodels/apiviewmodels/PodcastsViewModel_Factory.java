/*
 * Supplies PodcastsViewModel instances to dependency injection from providers of the Application
 * and of CoreRepository. get() reads both providers in that order and hands the values to the
 * static newInstance, which constructs the view model. create() is the static entry that wraps a
 * pair of providers in a new factory.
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
public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public PodcastsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public PodcastsViewModel get() {
    // Both providers are read again on each call, and each call constructs a new view model.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get());
  }

  public static PodcastsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new PodcastsViewModel_Factory(applicationProvider, coreRepositoryProvider);
  }

  public static PodcastsViewModel newInstance(Application application,
      CoreRepository coreRepository) {
    return new PodcastsViewModel(coreRepository);
  }
}
