/*
 * Builds MainViewModel instances for Dagger from thirteen providers, one per constructor
 * dependency. The constructor, or the static create, stores the providers. get pulls one value
 * from each provider at call time and hands them to newInstance, which calls the MainViewModel
 * constructor. Because the providers are asked again on every get, each call yields a new view
 * model, and whether its dependencies are shared or fresh depends on the providers supplied.
 * newInstance can also be called directly when the caller already holds the dependency objects.
 */
package zentalio.consumer.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.navigation.NavigationAnalytics;
import zentalio.consumer.common.cookies.CookiesIncludingCommunityAccessUrlUseCase;
import zentalio.consumer.common.cookies.CookiesIncludingCommunityUrlUseCase;
import zentalio.consumer.common.network.common.exceptions.HandleExceptionUseCase;
import zentalio.consumer.common.repositories.devices.DevicesRepository;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.site.LoginStatusUseCase;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.main.domain.MainDomainUseCase;
import zentalio.consumer.main.domain.NavBarTabItemIdMemoryUseCase;
import zentalio.consumer.onboarding.startup.domain.FeatureFlagsPersistenceUseCase;
import zentalio.consumer.sdui.common.repo.ScreensRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers stay unread until get, so a null provider passed in shows up as a
  // NullPointerException on the first get, not at construction.
  private final Provider<ScreensRepository> screensRepositoryProvider;

  private final Provider<LoginStatusUseCase> loginStatusUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<HandleExceptionUseCase> handleExceptionUseCaseProvider;

  private final Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider;

  private final Provider<CookiesIncludingCommunityUrlUseCase> cookiesIncludingCommunityUrlUseCaseProvider;

  private final Provider<CookiesIncludingCommunityAccessUrlUseCase> cookiesIncludingCommunityAccessUrlUseCaseProvider;

  private final Provider<NavBarTabItemIdMemoryUseCase> navBarTabItemIdMemoryUseCaseProvider;

  private final Provider<NavigationAnalytics> navigationAnalyticsProvider;

  private final Provider<MainDomainUseCase> mainDomainUseCaseProvider;

  // Supplies the CoroutineDispatcher passed last to the view model; which dispatcher that is
  // depends on the binding behind this provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the thirteen providers without calling any of them, so building the factory creates no
  // dependency; dependencies are created or fetched only when get runs.
  public MainViewModel_Factory(Provider<ScreensRepository> screensRepositoryProvider,
      Provider<LoginStatusUseCase> loginStatusUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<HandleExceptionUseCase> handleExceptionUseCaseProvider,
      Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider,
      Provider<CookiesIncludingCommunityUrlUseCase> cookiesIncludingCommunityUrlUseCaseProvider,
      Provider<CookiesIncludingCommunityAccessUrlUseCase> cookiesIncludingCommunityAccessUrlUseCaseProvider,
      Provider<NavBarTabItemIdMemoryUseCase> navBarTabItemIdMemoryUseCaseProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<MainDomainUseCase> mainDomainUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.screensRepositoryProvider = screensRepositoryProvider;
    this.loginStatusUseCaseProvider = loginStatusUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.handleExceptionUseCaseProvider = handleExceptionUseCaseProvider;
    this.featureFlagsPersistenceUseCaseProvider = featureFlagsPersistenceUseCaseProvider;
    this.cookiesIncludingCommunityUrlUseCaseProvider = cookiesIncludingCommunityUrlUseCaseProvider;
    this.cookiesIncludingCommunityAccessUrlUseCaseProvider = cookiesIncludingCommunityAccessUrlUseCaseProvider;
    this.navBarTabItemIdMemoryUseCaseProvider = navBarTabItemIdMemoryUseCaseProvider;
    this.navigationAnalyticsProvider = navigationAnalyticsProvider;
    this.mainDomainUseCaseProvider = mainDomainUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Calls each provider's get once per call, left to right from the screens repository to the
  // dispatcher. If any provider throws, the later providers are not asked and no view model is
  // built.
  @Override
  public MainViewModel get() {
    return newInstance(screensRepositoryProvider.get(), loginStatusUseCaseProvider.get(), resourceProvider.get(), devicesRepositoryProvider.get(), siteIdUseCaseProvider.get(), handleExceptionUseCaseProvider.get(), featureFlagsPersistenceUseCaseProvider.get(), cookiesIncludingCommunityUrlUseCaseProvider.get(), cookiesIncludingCommunityAccessUrlUseCaseProvider.get(), navBarTabItemIdMemoryUseCaseProvider.get(), navigationAnalyticsProvider.get(), mainDomainUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order; it only forwards the
  // providers, so nothing is resolved until get.
  public static MainViewModel_Factory create(
      Provider<ScreensRepository> screensRepositoryProvider,
      Provider<LoginStatusUseCase> loginStatusUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<HandleExceptionUseCase> handleExceptionUseCaseProvider,
      Provider<FeatureFlagsPersistenceUseCase> featureFlagsPersistenceUseCaseProvider,
      Provider<CookiesIncludingCommunityUrlUseCase> cookiesIncludingCommunityUrlUseCaseProvider,
      Provider<CookiesIncludingCommunityAccessUrlUseCase> cookiesIncludingCommunityAccessUrlUseCaseProvider,
      Provider<NavBarTabItemIdMemoryUseCase> navBarTabItemIdMemoryUseCaseProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<MainDomainUseCase> mainDomainUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Returns a new factory on every call; factories are not cached here.
    return new MainViewModel_Factory(screensRepositoryProvider, loginStatusUseCaseProvider, resourceProvider, devicesRepositoryProvider, siteIdUseCaseProvider, handleExceptionUseCaseProvider, featureFlagsPersistenceUseCaseProvider, cookiesIncludingCommunityUrlUseCaseProvider, cookiesIncludingCommunityAccessUrlUseCaseProvider, navBarTabItemIdMemoryUseCaseProvider, navigationAnalyticsProvider, mainDomainUseCaseProvider, dispatcherProvider);
  }

  // Takes already-resolved dependencies and passes them positionally to the MainViewModel
  // constructor. No provider is involved, so a caller holding the objects can build a view model
  // directly, and every call creates a distinct instance.
  public static MainViewModel newInstance(ScreensRepository screensRepository,
      LoginStatusUseCase loginStatusUseCase, ResourceProvider resourceProvider,
      DevicesRepository devicesRepository, SiteIdUseCase siteIdUseCase,
      HandleExceptionUseCase handleExceptionUseCase,
      FeatureFlagsPersistenceUseCase featureFlagsPersistenceUseCase,
      CookiesIncludingCommunityUrlUseCase cookiesIncludingCommunityUrlUseCase,
      CookiesIncludingCommunityAccessUrlUseCase cookiesIncludingCommunityAccessUrlUseCase,
      NavBarTabItemIdMemoryUseCase navBarTabItemIdMemoryUseCase,
      NavigationAnalytics navigationAnalytics, MainDomainUseCase mainDomainUseCase,
      CoroutineDispatcher dispatcher) {
    // The argument order must match the MainViewModel constructor. All thirteen parameter types
    // differ, so a swap would not compile, but adding a dependency means updating the fields, the
    // constructor, create, get and this method together.
    return new MainViewModel(screensRepository, loginStatusUseCase, resourceProvider, devicesRepository, siteIdUseCase, handleExceptionUseCase, featureFlagsPersistenceUseCase, cookiesIncludingCommunityUrlUseCase, cookiesIncludingCommunityAccessUrlUseCase, navBarTabItemIdMemoryUseCase, navigationAnalytics, mainDomainUseCase, dispatcher);
  }
}
