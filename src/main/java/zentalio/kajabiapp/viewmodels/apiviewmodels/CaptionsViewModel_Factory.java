/*
 * Supplies CaptionsViewModel instances to dependency injection from two providers, one for the
 * Application and one for CoreRepository. Each get() reads both providers in that order and passes
 * the values to the static newInstance, which builds the view model. create() is the static way to
 * wrap the two providers in a new factory.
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
public final class CaptionsViewModel_Factory implements Factory<CaptionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  public CaptionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public CaptionsViewModel get() {
    // Both providers are read again on every call, and newInstance always constructs, so each
    // get() returns a new view model.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get());
  }

  public static CaptionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider) {
    return new CaptionsViewModel_Factory(applicationProvider, coreRepositoryProvider);
  }

  public static CaptionsViewModel newInstance(Application application,
      CoreRepository coreRepository) {
    return new CaptionsViewModel(coreRepository);
  }
}
