/*
 * Creates EmailConfirmedViewModel instances for Dagger from fourteen dependencies. These cover
 * login and site lookup, user auth info, site and settings updates, the bearer token update,
 * analytics, a synchronous database wrapper, FCM ID handling, shared preferences and a coroutine
 * dispatcher. The constructor and create only store the providers. Each get() call resolves every
 * provider and hands the results, in a fixed positional order, to newInstance, which is the only
 * place the view model's constructor is called.
 */
package zentalio.consumer.onboarding.emailconfirmed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.MyAnalytics;
import zentalio.consumer.common.analytics.authentication.AuthenticationAnalytics;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.common.site.repo.SiteRepository;
import zentalio.consumer.common.site.repo.domain.SiteUseCase;
import zentalio.consumer.onboarding.entercode.domain.UpdateBearerTokenUseCase;
import zentalio.consumer.onboarding.entercode.domain.UpdateSiteAndSettingsUseCase;
import zentalio.consumer.onboarding.login.repo.LoginRepository;
import zentalio.consumer.pushnotif.core.fcm.FCMIDUpdate;
import zentalio.consumer.pushnotif.core.fcm.FCMIDUseCase;
import zentalio.kajabiapp.persistence.SynchronousDBWrapper;
import zentalio.kajabiapp.utilities.SharedPrefs;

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
public final class EmailConfirmedViewModel_Factory implements Factory<EmailConfirmedViewModel> {
  // The fourteen provider fields follow the order of the view model's constructor parameters, and
  // get() and newInstance pass them by position. If one list is reordered without the others, the
  // code either fails to compile or, where two types match, hands a value to the wrong parameter.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  private final Provider<SiteUseCase> siteUseCaseProvider;

  private final Provider<UpdateSiteAndSettingsUseCase> updateSiteAndSettingsUseCaseProvider;

  private final Provider<UpdateBearerTokenUseCase> updateBearerTokenUseCaseProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<MyAnalytics> myAnalyticsProvider;

  private final Provider<AuthenticationAnalytics> authenticationAnalyticsProvider;

  private final Provider<SynchronousDBWrapper> synchronousDBWrapperProvider;

  private final Provider<FCMIDUseCase> fCMIDUseCaseProvider;

  private final Provider<FCMIDUpdate> fCMIDUpdateProvider;

  private final Provider<SharedPrefs> spProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // No provider's get() is called here, so building the factory resolves no dependency, and a
  // dependency that would fail is only hit later, inside get().
  public EmailConfirmedViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<UserAuthInfo> userAuthInfoProvider, Provider<SiteUseCase> siteUseCaseProvider,
      Provider<UpdateSiteAndSettingsUseCase> updateSiteAndSettingsUseCaseProvider,
      Provider<UpdateBearerTokenUseCase> updateBearerTokenUseCaseProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<MyAnalytics> myAnalyticsProvider,
      Provider<AuthenticationAnalytics> authenticationAnalyticsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<FCMIDUseCase> fCMIDUseCaseProvider, Provider<FCMIDUpdate> fCMIDUpdateProvider,
      Provider<SharedPrefs> spProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
    this.siteUseCaseProvider = siteUseCaseProvider;
    this.updateSiteAndSettingsUseCaseProvider = updateSiteAndSettingsUseCaseProvider;
    this.updateBearerTokenUseCaseProvider = updateBearerTokenUseCaseProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.myAnalyticsProvider = myAnalyticsProvider;
    this.authenticationAnalyticsProvider = authenticationAnalyticsProvider;
    this.synchronousDBWrapperProvider = synchronousDBWrapperProvider;
    this.fCMIDUseCaseProvider = fCMIDUseCaseProvider;
    this.fCMIDUpdateProvider = fCMIDUpdateProvider;
    this.spProvider = spProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EmailConfirmedViewModel get() {
    // On each call all fourteen providers are resolved left to right in constructor order. If one
    // throws, the later ones are never asked and no view model is built. Whether the results are
    // shared with earlier calls depends on each provider's own scoping.
    return newInstance(loginRepositoryProvider.get(), siteIdUseCaseProvider.get(), userAuthInfoProvider.get(), siteUseCaseProvider.get(), updateSiteAndSettingsUseCaseProvider.get(), updateBearerTokenUseCaseProvider.get(), siteRepositoryProvider.get(), myAnalyticsProvider.get(), authenticationAnalyticsProvider.get(), synchronousDBWrapperProvider.get(), fCMIDUseCaseProvider.get(), fCMIDUpdateProvider.get(), spProvider.get(), dispatcherProvider.get());
  }

  // Does the same as calling the constructor with these fourteen providers in the same order.
  public static EmailConfirmedViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<UserAuthInfo> userAuthInfoProvider, Provider<SiteUseCase> siteUseCaseProvider,
      Provider<UpdateSiteAndSettingsUseCase> updateSiteAndSettingsUseCaseProvider,
      Provider<UpdateBearerTokenUseCase> updateBearerTokenUseCaseProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<MyAnalytics> myAnalyticsProvider,
      Provider<AuthenticationAnalytics> authenticationAnalyticsProvider,
      Provider<SynchronousDBWrapper> synchronousDBWrapperProvider,
      Provider<FCMIDUseCase> fCMIDUseCaseProvider, Provider<FCMIDUpdate> fCMIDUpdateProvider,
      Provider<SharedPrefs> spProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EmailConfirmedViewModel_Factory(loginRepositoryProvider, siteIdUseCaseProvider, userAuthInfoProvider, siteUseCaseProvider, updateSiteAndSettingsUseCaseProvider, updateBearerTokenUseCaseProvider, siteRepositoryProvider, myAnalyticsProvider, authenticationAnalyticsProvider, synchronousDBWrapperProvider, fCMIDUseCaseProvider, fCMIDUpdateProvider, spProvider, dispatcherProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing the providers. If
  // the constructor's parameter list changes, this method, get() and the provider fields must all
  // change together.
  public static EmailConfirmedViewModel newInstance(LoginRepository loginRepository,
      SiteIdUseCase siteIdUseCase, UserAuthInfo userAuthInfo, SiteUseCase siteUseCase,
      UpdateSiteAndSettingsUseCase updateSiteAndSettingsUseCase,
      UpdateBearerTokenUseCase updateBearerTokenUseCase, SiteRepository siteRepository,
      MyAnalytics myAnalytics, AuthenticationAnalytics authenticationAnalytics,
      SynchronousDBWrapper synchronousDBWrapper, FCMIDUseCase fCMIDUseCase,
      FCMIDUpdate fCMIDUpdate, SharedPrefs sp, CoroutineDispatcher dispatcher) {
    return new EmailConfirmedViewModel(loginRepository, siteIdUseCase, userAuthInfo, siteUseCase, updateSiteAndSettingsUseCase, updateBearerTokenUseCase, siteRepository, myAnalytics, authenticationAnalytics, synchronousDBWrapper, fCMIDUseCase, fCMIDUpdate, sp, dispatcher);
  }
}
