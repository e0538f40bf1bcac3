/*
 * Creates NavDrawerViewModel instances for Dagger from three providers: a site repository, a nav
 * drawer domain use case and a coroutine dispatcher. get() resolves the three providers and
 * forwards them to the static newInstance, which calls the view model constructor in the same
 * argument order. create is a static way to build the factory itself from the same providers.
 */
package zentalio.consumer.navdrawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.repo.SiteRepository;
import zentalio.consumer.navdrawer.domain.NavDrawerDomainUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NavDrawerViewModel_Factory implements Factory<NavDrawerViewModel> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<NavDrawerDomainUseCase> navDrawerDomainUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NavDrawerViewModel_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<NavDrawerDomainUseCase> navDrawerDomainUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.navDrawerDomainUseCaseProvider = navDrawerDomainUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NavDrawerViewModel get() {
    // Providers are resolved left to right on every call, so a provider that throws stops the ones
    // after it from being asked, and no view model is built.
    return newInstance(siteRepositoryProvider.get(), navDrawerDomainUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static NavDrawerViewModel_Factory create(Provider<SiteRepository> siteRepositoryProvider,
      Provider<NavDrawerDomainUseCase> navDrawerDomainUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NavDrawerViewModel_Factory(siteRepositoryProvider, navDrawerDomainUseCaseProvider, dispatcherProvider);
  }

  // This is the one place the constructor is called, so if the view model's constructor changes,
  // this signature and the provider fields must change with it.
  public static NavDrawerViewModel newInstance(SiteRepository siteRepository,
      NavDrawerDomainUseCase navDrawerDomainUseCase, CoroutineDispatcher dispatcher) {
    return new NavDrawerViewModel(siteRepository, navDrawerDomainUseCase, dispatcher);
  }
}
