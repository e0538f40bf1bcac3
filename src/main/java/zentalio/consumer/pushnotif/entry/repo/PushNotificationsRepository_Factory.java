/*
 * Builds PushNotificationsRepository objects from three providers: a remote data source, shared
 * preferences, and a coroutine dispatcher that is passed on as the I/O dispatcher. The constructor
 * and create only store the providers, and nothing is resolved until get() runs. Each get() pulls
 * one value from every provider and passes them through newInstance to the repository constructor.
 * Every call therefore returns a newly constructed repository, and any sharing of the dependencies
 * comes from the providers, not from this class.
 */
package zentalio.consumer.pushnotif.entry.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.persistence.MySharedPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsRepository_Factory implements Factory<PushNotificationsRepository> {
  private final Provider<PushNotificationsRemoteDataSource> pushNotificationsRemoteDataSourceProvider;

  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  /**
   * The annotations on this class carry no qualifier values, so which dispatcher arrives here is
   * decided by whoever supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PushNotificationsRepository_Factory(
      Provider<PushNotificationsRemoteDataSource> pushNotificationsRemoteDataSourceProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pushNotificationsRemoteDataSourceProvider = pushNotificationsRemoteDataSourceProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PushNotificationsRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order. A
    // null provider given to the constructor only fails here, as a NullPointerException.
    return newInstance(pushNotificationsRemoteDataSourceProvider.get(), mySharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static PushNotificationsRepository_Factory create(
      Provider<PushNotificationsRemoteDataSource> pushNotificationsRemoteDataSourceProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PushNotificationsRepository_Factory(pushNotificationsRemoteDataSourceProvider, mySharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold resolved dependencies. The
   * parameters follow the repository constructor's order.
   */
  public static PushNotificationsRepository newInstance(
      PushNotificationsRemoteDataSource pushNotificationsRemoteDataSource,
      MySharedPreferences mySharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new PushNotificationsRepository(pushNotificationsRemoteDataSource, mySharedPreferences, ioDispatcher);
  }
}
