/*
 * Dagger factory that builds DownloadsViewModel from four injected dependencies. The generated
 * graph calls create once with the providers and then calls get for each view model it needs. get
 * pulls each dependency from its provider and passes all four to newInstance, which holds the
 * single constructor call. Code outside the graph can call newInstance directly with ready-made
 * values.
 */
package zentalio.consumer.downloads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.learning.LearningAnalytics;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.site.access.SiteIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  /**
   * The four providers are held as given and are resolved lazily, only when get runs.
   */
  private final Provider<DownloadsAnalytics> downloadsAnalyticsProvider;

  private final Provider<LearningAnalytics> learningAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  public DownloadsViewModel_Factory(
      Provider<DownloadsAnalytics> downloadsAnalyticsProvider,
      Provider<LearningAnalytics> learningAnalyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.downloadsAnalyticsProvider = downloadsAnalyticsProvider;
    this.learningAnalyticsProvider = learningAnalyticsProvider;
    this.resourceProvider = resourceProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // Each call asks every provider again and builds a new view model, so this factory does no
    // caching. Any scoping comes from the providers themselves.
    return newInstance(downloadsAnalyticsProvider.get(), learningAnalyticsProvider.get(), resourceProvider.get(), siteIdUseCaseProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<DownloadsAnalytics> downloadsAnalyticsProvider,
      Provider<LearningAnalytics> learningAnalyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    // create only wraps the providers; it resolves none of them.
    return new DownloadsViewModel_Factory(downloadsAnalyticsProvider, learningAnalyticsProvider, resourceProvider, siteIdUseCaseProvider);
  }

  /**
   * The argument order must match the DownloadsViewModel constructor exactly: analytics, learning
   * analytics, resources, site id.
   */
  public static DownloadsViewModel newInstance(DownloadsAnalytics downloadsAnalytics,
      LearningAnalytics learningAnalytics, ResourceProvider resourceProvider,
      SiteIdUseCase siteIdUseCase) {
    return new DownloadsViewModel(downloadsAnalytics, learningAnalytics, resourceProvider, siteIdUseCase);
  }
}
