/*
 * Builds a MainDomainUseCase by holding five providers and pulling one value from each whenever
 * get() is called. create wraps the providers in a new factory without resolving any of them. get
 * resolves all five in constructor-parameter order and passes the results to newInstance, which
 * calls the five-argument constructor. Every get() call therefore constructs a new
 * MainDomainUseCase, while whether the dependencies themselves are shared depends on what each
 * provider returns.
 */
package zentalio.consumer.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDomainUseCase_Factory implements Factory<MainDomainUseCase> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<ScreensUseCase> screensUseCaseProvider;

  private final Provider<BottomNavItemsUseCase> bottomNavItemsUseCaseProvider;

  private final Provider<ScreensPersistenceUseCase> screensPersistenceUseCaseProvider;

  private final Provider<BottomNavItemsPersistenceUseCase> bottomNavItemsPersistenceUseCaseProvider;

  private final Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider;

  public MainDomainUseCase_Factory(Provider<ScreensUseCase> screensUseCaseProvider,
      Provider<BottomNavItemsUseCase> bottomNavItemsUseCaseProvider,
      Provider<ScreensPersistenceUseCase> screensPersistenceUseCaseProvider,
      Provider<BottomNavItemsPersistenceUseCase> bottomNavItemsPersistenceUseCaseProvider,
      Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider) {
    this.screensUseCaseProvider = screensUseCaseProvider;
    this.bottomNavItemsUseCaseProvider = bottomNavItemsUseCaseProvider;
    this.screensPersistenceUseCaseProvider = screensPersistenceUseCaseProvider;
    this.bottomNavItemsPersistenceUseCaseProvider = bottomNavItemsPersistenceUseCaseProvider;
    this.featureFlagsPersistenceUseCaseProvider = featureFlagsPersistenceUseCaseProvider;
  }

  @Override
  public MainDomainUseCase get() {
    // The providers are resolved left to right in the order newInstance expects, and newInstance
    // always calls new, so each call returns a distinct use case.
    return newInstance(screensUseCaseProvider.get(), bottomNavItemsUseCaseProvider.get(), screensPersistenceUseCaseProvider.get(), bottomNavItemsPersistenceUseCaseProvider.get(), featureFlagsPersistenceUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor that keeps the providers unresolved.
   */
  public static MainDomainUseCase_Factory create(
      Provider<ScreensUseCase> screensUseCaseProvider,
      Provider<BottomNavItemsUseCase> bottomNavItemsUseCaseProvider,
      Provider<ScreensPersistenceUseCase> screensPersistenceUseCaseProvider,
      Provider<BottomNavItemsPersistenceUseCase> bottomNavItemsPersistenceUseCaseProvider,
      Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider) {
    return new MainDomainUseCase_Factory(screensUseCaseProvider, bottomNavItemsUseCaseProvider, screensPersistenceUseCaseProvider, bottomNavItemsPersistenceUseCaseProvider, featureFlagsPersistenceUseCaseProvider);
  }

  /**
   * Single construction point: get() routes through here, and callers already holding the five
   * dependencies can build the use case without providers.
   */
  public static MainDomainUseCase newInstance(ScreensUseCase screensUseCase,
      BottomNavItemsUseCase bottomNavItemsUseCase,
      ScreensPersistenceUseCase screensPersistenceUseCase,
      BottomNavItemsPersistenceUseCase bottomNavItemsPersistenceUseCase,
      FeatureFlagsPersistenceUseCase featureFlagsPersistenceUseCase) {
    return new MainDomainUseCase(screensUseCase, bottomNavItemsUseCase, screensPersistenceUseCase, bottomNavItemsPersistenceUseCase, featureFlagsPersistenceUseCase);
  }
}
