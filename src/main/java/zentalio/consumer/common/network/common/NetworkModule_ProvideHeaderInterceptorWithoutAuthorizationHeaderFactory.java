/*
 * Supplies the @Named HeaderInterceptor variant that takes no bearer-token use case and is built
 * by NetworkModule from the user auth info and a site-id use case. Its scope metadata is empty,
 * unlike the authorized variant, so the binding is unscoped and the module method runs again on
 * each get() call. get() resolves both providers, then the static helper calls the module method
 * and rejects a null result.
 */
package zentalio.consumer.common.network.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.network.common.interceptors.HeaderInterceptor;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.consumer.common.site.access.SiteIdUseCase;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NetworkModule_ProvideHeaderInterceptorWithoutAuthorizationHeaderFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  public NetworkModule_ProvideHeaderInterceptorWithoutAuthorizationHeaderFactory(
      NetworkModule module, Provider<UserAuthInfo> userAuthInfoProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    this.module = module;
    this.userAuthInfoProvider = userAuthInfoProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Both providers are resolved anew on each call; nothing is cached in this factory.
    return provideHeaderInterceptorWithoutAuthorizationHeader(module, userAuthInfoProvider.get(), siteIdUseCaseProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorWithoutAuthorizationHeaderFactory create(
      NetworkModule module, Provider<UserAuthInfo> userAuthInfoProvider,
      Provider<SiteIdUseCase> siteIdUseCaseProvider) {
    return new NetworkModule_ProvideHeaderInterceptorWithoutAuthorizationHeaderFactory(module, userAuthInfoProvider, siteIdUseCaseProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptorWithoutAuthorizationHeader(
      NetworkModule instance, UserAuthInfo userAuthInfo, SiteIdUseCase siteIdUseCase) {
    HeaderInterceptor interceptor = instance.provideHeaderInterceptorWithoutAuthorizationHeader(userAuthInfo, siteIdUseCase);
    // A null from the module method ends in NullPointerException and is not handed to callers.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
