/*
 * Supplies OfflineImageViewModel instances for dependency injection from four providers:
 * Application, CoreRepository, SynchronousDBWrapper and OkHttpClient. get() reads all four in
 * argument order and passes them to the static newInstance, which builds the view model from the
 * database wrapper and the HTTP client. create() wraps the four providers in a new factory.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineImageViewModel_Factory implements Factory<OfflineImageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public OfflineImageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OfflineImageViewModel get() {
    // Every provider is read on each call, in the order the parameters are declared, and a new
    // view model is returned each time.
    return newInstance(applicationProvider.get(), coreRepositoryProvider.get(), synchronousDBWrapperProvider.get(), okHttpClientProvider.get());
  }

  public static OfflineImageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new OfflineImageViewModel_Factory(applicationProvider, coreRepositoryProvider, synchronousDBWrapperProvider, okHttpClientProvider);
  }

  public static OfflineImageViewModel newInstance(Application application,
      CoreRepository coreRepository, SynchronousDBWrapper database, OkHttpClient httpClient) {
    // Static path for callers that already hold the values and need no providers.
    return new OfflineImageViewModel(database, httpClient);
  }
}
