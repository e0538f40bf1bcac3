/*
 * Supplies LaunchViewModel instances to Dagger from nine providers, one for each use case the view
 * model needs plus a coroutine dispatcher. The constructor only stores the providers, and create
 * is the static way to build the factory. get pulls one value from each provider and passes them
 * all to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly when every dependency already exists.
 */
package zentalio.consumer.onboarding.launch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.cookies.site.SiteCookieAttributesUseCase;
import zentalio.consumer.common.persistence.legacy.db.ClearPushNotificationsUseCase;
import zentalio.consumer.common.persistence.legacy.db.DBMigrationUseCase;
import zentalio.consumer.common.site.LoginStatusUseCase;
import zentalio.consumer.onboarding.launch.domain.CheckForFirebaseTestingUseCase;
import zentalio.consumer.onboarding.launch.domain.IsLauncherButNotTaskRoot;
import zentalio.consumer.onboarding.launch.site.SiteInfoVerificationUseCase;
import zentalio.consumer.onboarding.launch.version.CheckVersionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  /**
   * Each provider field feeds one LaunchViewModel constructor parameter. Storing them calls no
   * provider, so no dependency is created until get runs.
   */
  private final Provider<LoginStatusUseCase> loginStatusUseCaseProvider;

  private final Provider<IsLauncherButNotTaskRoot> isLauncherButNotRootProvider;

  private final Provider<DBMigrationUseCase> dbMigrationUseCaseProvider;

  private final Provider<CheckForFirebaseTestingUseCase> checkForFirebaseTestingUseCaseProvider;

  private final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  private final Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

  private final Provider<SiteInfoVerificationUseCase> siteInfoVerificationUseCaseProvider;

  private final Provider<SiteCookieAttributesUseCase> siteCookieAttributesUseCaseProvider;

  /**
   * The dispatcher comes from the dependency graph like the use cases, so the binding decides
   * which dispatcher the view model is given.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LaunchViewModel_Factory(Provider<LoginStatusUseCase> loginStatusUseCaseProvider,
      Provider<IsLauncherButNotTaskRoot> isLauncherButNotRootProvider,
      Provider<DBMigrationUseCase> dbMigrationUseCaseProvider,
      Provider<CheckForFirebaseTestingUseCase> checkForFirebaseTestingUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider,
      Provider<SiteInfoVerificationUseCase> siteInfoVerificationUseCaseProvider,
      Provider<SiteCookieAttributesUseCase> siteCookieAttributesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Plain assignments with no null checks. A null provider is stored as is and surfaces as a
    // NullPointerException only when get calls it.
    this.loginStatusUseCaseProvider = loginStatusUseCaseProvider;
    this.isLauncherButNotRootProvider = isLauncherButNotRootProvider;
    this.dbMigrationUseCaseProvider = dbMigrationUseCaseProvider;
    this.checkForFirebaseTestingUseCaseProvider = checkForFirebaseTestingUseCaseProvider;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
    this.clearPushNotificationsUseCaseProvider = clearPushNotificationsUseCaseProvider;
    this.siteInfoVerificationUseCaseProvider = siteInfoVerificationUseCaseProvider;
    this.siteCookieAttributesUseCaseProvider = siteCookieAttributesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Each call reads every provider once, left to right in constructor order, and returns a new
    // LaunchViewModel. If a provider throws, the providers after it are not called and no view
    // model is built.
    return newInstance(loginStatusUseCaseProvider.get(), isLauncherButNotRootProvider.get(), dbMigrationUseCaseProvider.get(), checkForFirebaseTestingUseCaseProvider.get(), checkVersionUseCaseProvider.get(), clearPushNotificationsUseCaseProvider.get(), siteInfoVerificationUseCaseProvider.get(), siteCookieAttributesUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<LoginStatusUseCase> loginStatusUseCaseProvider,
      Provider<IsLauncherButNotTaskRoot> isLauncherButNotRootProvider,
      Provider<DBMigrationUseCase> dbMigrationUseCaseProvider,
      Provider<CheckForFirebaseTestingUseCase> checkForFirebaseTestingUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider,
      Provider<SiteInfoVerificationUseCase> siteInfoVerificationUseCaseProvider,
      Provider<SiteCookieAttributesUseCase> siteCookieAttributesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Arguments keep the constructor's order. Each provider has its own type argument, so passing
    // two of them in swapped positions does not compile.
    return new LaunchViewModel_Factory(loginStatusUseCaseProvider, isLauncherButNotRootProvider, dbMigrationUseCaseProvider, checkForFirebaseTestingUseCaseProvider, checkVersionUseCaseProvider, clearPushNotificationsUseCaseProvider, siteInfoVerificationUseCaseProvider, siteCookieAttributesUseCaseProvider, dispatcherProvider);
  }

  public static LaunchViewModel newInstance(LoginStatusUseCase loginStatusUseCase,
      IsLauncherButNotTaskRoot isLauncherButNotRoot, DBMigrationUseCase dbMigrationUseCase,
      CheckForFirebaseTestingUseCase checkForFirebaseTestingUseCase,
      CheckVersionUseCase checkVersionUseCase,
      ClearPushNotificationsUseCase clearPushNotificationsUseCase,
      SiteInfoVerificationUseCase siteInfoVerificationUseCase,
      SiteCookieAttributesUseCase siteCookieAttributesUseCase, CoroutineDispatcher dispatcher) {
    // No caching or checks: the view model is built from exactly the nine objects passed in, in
    // the order the parameters list them.
    return new LaunchViewModel(loginStatusUseCase, isLauncherButNotRoot, dbMigrationUseCase, checkForFirebaseTestingUseCase, checkVersionUseCase, clearPushNotificationsUseCase, siteInfoVerificationUseCase, siteCookieAttributesUseCase, dispatcher);
  }
}
