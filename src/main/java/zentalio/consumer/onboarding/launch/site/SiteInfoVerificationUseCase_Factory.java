/*
 * Builds SiteInfoVerificationUseCase objects for Dagger. The factory keeps one provider for each
 * constructor argument and resolves neither when it is built. Each get() call asks both providers
 * for a value and passes the two values to newInstance, which calls the constructor.
 */
package zentalio.consumer.onboarding.launch.site;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.appinfo.AppInfoRepository;
import zentalio.consumer.common.site.repo.SiteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SiteInfoVerificationUseCase_Factory implements Factory<SiteInfoVerificationUseCase> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  public SiteInfoVerificationUseCase_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public SiteInfoVerificationUseCase get() {
    // Providers are read in constructor-argument order, site repository first. Whether a call
    // returns a shared or a new repository depends on how that provider is bound, not on this
    // factory.
    return newInstance(siteRepositoryProvider.get(), appInfoRepositoryProvider.get());
  }

  public static SiteInfoVerificationUseCase_Factory create(
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    return new SiteInfoVerificationUseCase_Factory(siteRepositoryProvider, appInfoRepositoryProvider);
  }

  public static SiteInfoVerificationUseCase newInstance(SiteRepository siteRepository,
      AppInfoRepository appInfoRepository) {
    return new SiteInfoVerificationUseCase(siteRepository, appInfoRepository);
  }
}
