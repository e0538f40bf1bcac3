/*
 * Builds SiteRepository instances for Dagger's object graph from eight providers: remote and local
 * site data sources, three site use cases, a database wrapper, an FCM ID check and a coroutine
 * dispatcher. create() wraps the providers once. get() pulls a value from every provider and hands
 * them to newInstance(). newInstance() calls the SiteRepository constructor directly, so code that
 * already holds the dependencies can skip the providers. The factory keeps no repository of its
 * own, so whether repeated get() calls share one depends on how the graph wraps this factory.
 */
package zentalio.consumer.common.site.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase;
import zentalio.consumer.common.site.repo.local.SiteDbWrapper;
import zentalio.consumer.common.site.repo.local.SiteLocalDataSource;
import zentalio.consumer.pushnotif.core.fcm.FCMIDVerify;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SiteRepository_Factory implements Factory<SiteRepository> {
  /**
   * Each provider field is set once in the constructor and never reassigned. The eight fields
   * follow the same order as the constructor and newInstance() parameters.
   */
  private final Provider<SiteRemoteDataSource> siteRemoteDataSourceProvider;

  private final Provider<SiteLocalDataSource> siteLocalDataSourceProvider;

  private final Provider<SiteInfoUseCase> siteInfoUseCaseProvider;

  private final Provider<SiteChangeUseCase> siteChangeUseCaseProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<SiteDbWrapper> siteDbWrapperProvider;

  private final Provider<FCMIDVerify> fcmidVerifyProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SiteRepository_Factory(
      Provider<SiteRemoteDataSource> siteRemoteDataSourceProvider,
      Provider<SiteLocalDataSource> siteLocalDataSourceProvider,
      Provider<SiteInfoUseCase> siteInfoUseCaseProvider,
      Provider<SiteChangeUseCase> siteChangeUseCaseProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<SiteDbWrapper> siteDbWrapperProvider,
      Provider<FCMIDVerify> fcmidVerifyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.siteRemoteDataSourceProvider = siteRemoteDataSourceProvider;
    this.siteLocalDataSourceProvider = siteLocalDataSourceProvider;
    this.siteInfoUseCaseProvider = siteInfoUseCaseProvider;
    this.siteChangeUseCaseProvider = siteChangeUseCaseProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.siteDbWrapperProvider = siteDbWrapperProvider;
    this.fcmidVerifyProvider = fcmidVerifyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SiteRepository get() {
    // Every provider's get() runs on each call, in parameter order, and newInstance() uses new, so
    // each call yields a distinct SiteRepository. Whether its dependencies are shared is up to
    // each provider.
    return newInstance(siteRemoteDataSourceProvider.get(), siteLocalDataSourceProvider.get(), siteInfoUseCaseProvider.get(), siteChangeUseCaseProvider.get(), siteIdUseCaseProvider.get(), siteDbWrapperProvider.get(), fcmidVerifyProvider.get(), dispatcherProvider.get());
  }

  public static SiteRepository_Factory create(
      Provider<SiteRemoteDataSource> siteRemoteDataSourceProvider,
      Provider<SiteLocalDataSource> siteLocalDataSourceProvider,
      Provider<SiteInfoUseCase> siteInfoUseCaseProvider,
      Provider<SiteChangeUseCase> siteChangeUseCaseProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider, Provider<SiteDbWrapper> siteDbWrapperProvider,
      Provider<FCMIDVerify> fcmidVerifyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new SiteRepository_Factory(siteRemoteDataSourceProvider, siteLocalDataSourceProvider, siteInfoUseCaseProvider, siteChangeUseCaseProvider, siteIdUseCaseProvider, siteDbWrapperProvider, fcmidVerifyProvider, dispatcherProvider);
  }

  public static SiteRepository newInstance(SiteRemoteDataSource siteRemoteDataSource,
      SiteLocalDataSource siteLocalDataSource, SiteInfoUseCase siteInfoUseCase,
      SiteChangeUseCase siteChangeUseCase, SiteIdUseCase siteIdUseCase, SiteDbWrapper siteDbWrapper,
      FCMIDVerify fcmidVerify, CoroutineDispatcher dispatcher) {
    // Arguments are passed by position. Adding, removing or reordering a SiteRepository
    // constructor parameter must be matched here, in get(), in create() and in the constructor.
    return new SiteRepository(siteRemoteDataSource, siteLocalDataSource, siteInfoUseCase, siteChangeUseCase, siteIdUseCase, siteDbWrapper, fcmidVerify, dispatcher);
  }
}
