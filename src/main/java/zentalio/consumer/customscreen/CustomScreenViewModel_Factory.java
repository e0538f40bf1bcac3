/*
 * Dagger factory that builds a CustomScreenViewModel from three providers: the domain use case,
 * navigation analytics and a coroutine dispatcher. Get resolves each provider at the moment of the
 * call and hands the results to newInstance, so each call builds a new view model. Create only
 * wraps the providers and resolves nothing. NewInstance is the single place that runs the
 * constructor, so code that already holds the three dependencies can build the view model without
 * providers.
 */
package zentalio.consumer.customscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.navigation.NavigationAnalytics;
import zentalio.consumer.customscreen.domain.CustomScreenDomainUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomScreenViewModel_Factory implements Factory<CustomScreenViewModel> {
  private final Provider<CustomScreenDomainUseCase> customScreenDomainUseCaseProvider;

  private final Provider<NavigationAnalytics> navigationAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CustomScreenViewModel_Factory(
      Provider<CustomScreenDomainUseCase> customScreenDomainUseCaseProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.customScreenDomainUseCaseProvider = customScreenDomainUseCaseProvider;
    this.navigationAnalyticsProvider = navigationAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomScreenViewModel get() {
    // Providers are resolved left to right in constructor order. If one of them throws, get throws
    // before any view model is built.
    return newInstance(customScreenDomainUseCaseProvider.get(), navigationAnalyticsProvider.get(), dispatcherProvider.get());
  }

  public static CustomScreenViewModel_Factory create(
      Provider<CustomScreenDomainUseCase> customScreenDomainUseCaseProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CustomScreenViewModel_Factory(customScreenDomainUseCaseProvider, navigationAnalyticsProvider, dispatcherProvider);
  }

  public static CustomScreenViewModel newInstance(
      CustomScreenDomainUseCase customScreenDomainUseCase, NavigationAnalytics navigationAnalytics,
      CoroutineDispatcher dispatcher) {
    return new CustomScreenViewModel(customScreenDomainUseCase, navigationAnalytics, dispatcher);
  }
}
