/*
 * Supplies SignUpViewModel instances for Dagger from ten dependency providers. The constructor and
 * create only store these providers. Each get() asks every provider for one value and passes all
 * ten to newInstance, which calls the ViewModel constructor. Because providers are queried on
 * every get(), their bindings decide whether two view models share an object such as the
 * repository or dispatcher.
 */
package zentalio.consumer.onboarding.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.domain.UserAuthDomainUseCase;
import zentalio.consumer.common.persistence.UserAuthInfo;
import zentalio.consumer.common.resource.ResourceProvider;
import zentalio.consumer.common.site.access.SiteIdUseCase;
import zentalio.consumer.onboarding.login.domain.ValidateEmailUseCase;
import zentalio.consumer.onboarding.login.domain.ValidatePasswordUseCase;
import zentalio.consumer.onboarding.signup.domain.HandleExceptionUseCase;
import zentalio.consumer.onboarding.signup.domain.ValidateNameUseCase;
import zentalio.consumer.onboarding.signup.repo.SignUpRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Despite its name, this field is a Provider of ResourceProvider, and get() calls its get() to
   * obtain the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValidateNameUseCase> validateNameUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  private final Provider<UserAuthDomainUseCase> userAuthDomainUseCaseProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  private final Provider<UserAuthInfo> userAuthInfoProvider;

  private final Provider<SiteIdUseCase> siteIdUseCaseProvider;

  private final Provider<HandleExceptionUseCase> handleExceptionUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed to the ViewModel; the binding, not this factory,
   * decides which dispatcher that is.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers, so no dependency is created or checked until get runs.
   */
  public SignUpViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ValidateNameUseCase> validateNameUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<UserAuthDomainUseCase> userAuthDomainUseCaseProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<UserAuthInfo> userAuthInfoProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<HandleExceptionUseCase> handleExceptionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.resourceProvider = resourceProvider;
    this.validateNameUseCaseProvider = validateNameUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.userAuthDomainUseCaseProvider = userAuthDomainUseCaseProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.userAuthInfoProvider = userAuthInfoProvider;
    this.siteIdUseCaseProvider = siteIdUseCaseProvider;
    this.handleExceptionUseCaseProvider = handleExceptionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Values are fetched in the order newInstance declares its parameters, one get() per provider
    // per view model. If any provider throws, no ViewModel is built and the exception propagates.
    return newInstance(resourceProvider.get(), validateNameUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validatePasswordUseCaseProvider.get(), userAuthDomainUseCaseProvider.get(), signUpRepositoryProvider.get(), userAuthInfoProvider.get(), siteIdUseCaseProvider.get(), handleExceptionUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the factories with no dependencies, this returns
   * a new factory on each call, because every factory holds the providers it was given.
   */
  public static SignUpViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ValidateNameUseCase> validateNameUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<UserAuthDomainUseCase> userAuthDomainUseCaseProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<UserAuthInfo> userAuthInfoProvider, Provider<SiteIdUseCase> siteIdUseCaseProvider,
      Provider<HandleExceptionUseCase> handleExceptionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SignUpViewModel_Factory(resourceProvider, validateNameUseCaseProvider, validateEmailUseCaseProvider, validatePasswordUseCaseProvider, userAuthDomainUseCaseProvider, signUpRepositoryProvider, userAuthInfoProvider, siteIdUseCaseProvider, handleExceptionUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the ViewModel directly from ready values without touching any provider. The parameter
   * order matches the SignUpViewModel constructor call below.
   */
  public static SignUpViewModel newInstance(ResourceProvider resourceProvider,
      ValidateNameUseCase validateNameUseCase, ValidateEmailUseCase validateEmailUseCase,
      ValidatePasswordUseCase validatePasswordUseCase,
      UserAuthDomainUseCase userAuthDomainUseCase, SignUpRepository signUpRepository,
      UserAuthInfo userAuthInfo, SiteIdUseCase siteIdUseCase,
      HandleExceptionUseCase handleExceptionUseCase, CoroutineDispatcher dispatcher) {
    return new SignUpViewModel(resourceProvider, validateNameUseCase, validateEmailUseCase, validatePasswordUseCase, userAuthDomainUseCase, signUpRepository, userAuthInfo, siteIdUseCase, handleExceptionUseCase, dispatcher);
  }
}
