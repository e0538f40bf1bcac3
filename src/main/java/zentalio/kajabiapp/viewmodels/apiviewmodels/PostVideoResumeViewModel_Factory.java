/*
 * Supplies PostVideoResumeViewModel instances for dependency injection. It holds providers for the
 * Application and for CoreRepository. get() reads both providers in that order and passes them to
 * the static newInstance, which builds the view model. create() wraps a pair of providers in a new
 * factory.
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
public final class PostVideoResumeViewModel_Factory implements Factory<PostVideoResumeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public PostVideoResumeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public PostVideoResumeViewModel get() {
    // Both providers are still read on every call, and each call returns a new view model.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get());
  }

  public static PostVideoResumeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new PostVideoResumeViewModel_Factory(applicationProvider, coreRepositoryProvider);
  }

  public static PostVideoResumeViewModel newInstance(Application application,
      CoreRepository coreRepository) {
    return new PostVideoResumeViewModel();
  }
}
