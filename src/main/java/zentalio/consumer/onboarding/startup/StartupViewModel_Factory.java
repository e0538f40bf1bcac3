/*
 * Builds StartupViewModel instances for Dagger from five providers: a site-id use case, a
 * feature-flags domain use case, a startup repository, a feature-flags persistence use case and a
 * coroutine dispatcher. create and the constructor only store the providers. get resolves each
 * provider on every call and passes the values to newInstance, which is the one place the
 * StartupViewModel constructor is invoked. Arguments are passed by position, so their order in
 * newInstance must match that constructor.
 */
package zentalio.consumer.onboarding.startup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsDomainUseCase;
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase;
import zentalio.consumer.onboarding.startup.repo.StartupRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get runs; whether
   * repeated calls share a dependency depends on how that binding is scoped elsewhere in the
   * graph.
   */
  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<FeatureFlagsDomainUseCase> featureFlagsDomainUseCaseProvider;

  private final Provider<StartupRepository> startupRepositoryProvider;

  private final Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StartupViewModel_Factory(
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<FeatureFlagsDomainUseCase> featureFlagsDomainUseCaseProvider,
      Provider<StartupRepository> startupRepositoryProvider,
      Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.featureFlagsDomainUseCaseProvider = featureFlagsDomainUseCaseProvider;
    this.startupRepositoryProvider = startupRepositoryProvider;
    this.featureFlagsPersistenceUseCaseProvider = featureFlagsPersistenceUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartupViewModel get() {
    // Each call resolves all five providers in the listed order and builds a new view model; an
    // exception from any provider aborts the whole construction.
    return newInstance(siteIdUseCaseProvider.get(), featureFlagsDomainUseCaseProvider.get(), startupRepositoryProvider.get(), featureFlagsPersistenceUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Does no checks of its own, so a null provider only fails with a NullPointerException once get
   * is called.
   */
  public static StartupViewModel_Factory create(
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<FeatureFlagsDomainUseCase> featureFlagsDomainUseCaseProvider,
      Provider<StartupRepository> startupRepositoryProvider,
      Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StartupViewModel_Factory(siteIdUseCaseProvider, featureFlagsDomainUseCaseProvider, startupRepositoryProvider, featureFlagsPersistenceUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model without going through
   * providers.
   */
  public static StartupViewModel newInstance(SiteIdUseCase siteIdUseCase,
      FeatureFlagsDomainUseCase featureFlagsDomainUseCase, StartupRepository startupRepository,
      FeatureFlagsPersistenceUseCase featureFlagsPersistenceUseCase, CoroutineDispatcher dispatcher) {
    return new StartupViewModel(siteIdUseCase, featureFlagsDomainUseCase, startupRepository, featureFlagsPersistenceUseCase, dispatcher);
  }
}
