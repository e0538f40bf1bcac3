/*
 * Supplies PostsViewModel instances for dependency injection from providers of the Application and
 * of CoreRepository. get() reads both providers in that order and passes them to the static
 * newInstance, which constructs the view model. create() wraps a pair of providers in a new
 * factory for callers that hold only providers.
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
public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public PostsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public PostsViewModel get() {
    // Both providers are read again on each call, and each call builds a new view model.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get());
  }

  public static PostsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new PostsViewModel_Factory(applicationProvider, coreRepositoryProvider);
  }

  public static PostsViewModel newInstance(Application application,
      CoreRepository coreRepository) {
    return new PostsViewModel(coreRepository);
  }
}
