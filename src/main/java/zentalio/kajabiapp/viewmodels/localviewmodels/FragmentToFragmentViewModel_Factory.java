/*
 * Builds FragmentToFragmentViewModel instances for the dependency graph from three providers.
 * get() resolves the Application, CoreRepository and SynchronousDBWrapper providers on every call
 * and creates a new view model each time, with no caching. newInstance passes only the
 * CoreRepository to the constructor, so the other two values are fetched but do not reach the view
 * model.
 */
package zentalio.kajabiapp.viewmodels.localviewmodels;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentToFragmentViewModel_Factory implements Factory<FragmentToFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  public FragmentToFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
  }

  @Override
  public FragmentToFragmentViewModel get() {
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get(), synchronousDBWrapperProvider.get());
  }

  // Static counterpart to the constructor; it stores the providers without calling them, so no
  // dependency is resolved until get().
  public static FragmentToFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CoreRepository> coreRepositoryProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider) {
    return new FragmentToFragmentViewModel_Factory(applicationProvider, coreRepositoryProvider, synchronousDBWrapperProvider);
  }

  // Can be called directly with ready-made dependencies, bypassing providers; application and
  // synchronousDBWrapper are accepted but not used here.
  public static FragmentToFragmentViewModel newInstance(Application application,
      CoreRepository coreRepository, SynchronousDBWrapper synchronousDBWrapper) {
    return new FragmentToFragmentViewModel(coreRepository);
  }
}
