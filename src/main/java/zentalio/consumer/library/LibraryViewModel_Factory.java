/*
 * Constructs LibraryViewModel objects from nine dependency providers covering site selection,
 * coaching and podcast data, resources, navigation analytics and a coroutine dispatcher. The
 * providers are captured once, through the constructor or the static create method, and stay fixed
 * for the factory's life. Each get call pulls one value from every provider and forwards them to
 * newInstance, the only caller of the view model constructor in this class. Callers that already
 * hold all nine dependencies can use newInstance directly and skip the providers.
 */
package zentalio.consumer.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.navigation.NavigationAnalytics;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.common.site.repo.local.ObserveSelectedSiteInfoCache;
import zentalio.consumer.library.coaching.programs.domain.CoachingProgramsDomainUseCase;
import zentalio.consumer.library.coaching.repo.CoachingRepository;
import zentalio.consumer.library.podcasts.domain.PodcastsDomainUseCase;
import zentalio.consumer.library.podcasts.repo.PodcastsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<ObserveSelectedSiteInfoCache> observeSelectedSiteInfoCacheProvider;

  private final Provider<CoachingRepository> coachingRepositoryProvider;

  private final Provider<PodcastsRepository> podcastsRepositoryProvider;

  private final Provider<CoachingProgramsDomainUseCase> coachingProgramsDomainUseCaseProvider;

  private final Provider<PodcastsDomainUseCase> podcastsDomainUseCaseProvider;

  // Despite its name, this field is a Provider wrapping a ResourceProvider, so get unwraps it with
  // get() like the other eight.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavigationAnalytics> navigationAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers without calling them, so building the factory creates no dependencies.
  // Null providers are not rejected here and would show up only as a NullPointerException inside
  // get.
  public LibraryViewModel_Factory(Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<ObserveSelectedSiteInfoCache> observeSelectedSiteInfoCacheProvider,
      Provider<CoachingRepository> coachingRepositoryProvider,
      Provider<PodcastsRepository> podcastsRepositoryProvider,
      Provider<CoachingProgramsDomainUseCase> coachingProgramsDomainUseCaseProvider,
      Provider<PodcastsDomainUseCase> podcastsDomainUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.observeSelectedSiteInfoCacheProvider = observeSelectedSiteInfoCacheProvider;
    this.coachingRepositoryProvider = coachingRepositoryProvider;
    this.podcastsRepositoryProvider = podcastsRepositoryProvider;
    this.coachingProgramsDomainUseCaseProvider = coachingProgramsDomainUseCaseProvider;
    this.podcastsDomainUseCaseProvider = podcastsDomainUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.navigationAnalyticsProvider = navigationAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LibraryViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried from site id through
    // dispatcher. If one throws, the later providers are not called and no view model is built.
    // Each call yields a distinct LibraryViewModel because newInstance always uses new.
    return newInstance(siteIdUseCaseProvider.get(), observeSelectedSiteInfoCacheProvider.get(), coachingRepositoryProvider.get(), podcastsRepositoryProvider.get(), coachingProgramsDomainUseCaseProvider.get(), podcastsDomainUseCaseProvider.get(), resourceProvider.get(), navigationAnalyticsProvider.get(), dispatcherProvider.get());
  }

  // Does the same as the constructor and nothing more.
  public static LibraryViewModel_Factory create(
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<ObserveSelectedSiteInfoCache> observeSelectedSiteInfoCacheProvider,
      Provider<CoachingRepository> coachingRepositoryProvider,
      Provider<PodcastsRepository> podcastsRepositoryProvider,
      Provider<CoachingProgramsDomainUseCase> coachingProgramsDomainUseCaseProvider,
      Provider<PodcastsDomainUseCase> podcastsDomainUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LibraryViewModel_Factory(siteIdUseCaseProvider, observeSelectedSiteInfoCacheProvider, coachingRepositoryProvider, podcastsRepositoryProvider, coachingProgramsDomainUseCaseProvider, podcastsDomainUseCaseProvider, resourceProvider, navigationAnalyticsProvider, dispatcherProvider);
  }

  // Builds the view model from ready values, bypassing every provider. Because get goes through
  // this same method, both routes construct the view model identically.
  public static LibraryViewModel newInstance(SiteIdUseCase siteIdUseCase,
      ObserveSelectedSiteInfoCache observeSelectedSiteInfoCache,
      CoachingRepository coachingRepository, PodcastsRepository podcastsRepository,
      CoachingProgramsDomainUseCase coachingProgramsDomainUseCase,
      PodcastsDomainUseCase podcastsDomainUseCase, ResourceProvider resourceProvider,
      NavigationAnalytics navigationAnalytics, CoroutineDispatcher dispatcher) {
    return new LibraryViewModel(siteIdUseCase, observeSelectedSiteInfoCache, coachingRepository, podcastsRepository, coachingProgramsDomainUseCase, podcastsDomainUseCase, resourceProvider, navigationAnalytics, dispatcher);
  }
}
