/*
 * Builds ExternalEntryViewModel instances from five providers: the push notification director, two
 * email-open check use cases, a paywall-open check use case and a coroutine dispatcher.
 * Construction only captures the providers. get() resolves all five in order on every call and
 * hands them to newInstance, so each view model receives whatever each provider yields at that
 * moment. newInstance can also be used directly when the dependencies are already in hand.
 */
package zentalio.consumer.pushnotif.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.pushnotif.PushNotificationDirector;
import zentalio.consumer.pushnotif.deeplink.CheckEmailOpenUseCase;
import zentalio.consumer.pushnotif.deeplink.CheckEmailOpenUseCaseV2;
import zentalio.consumer.pushnotif.deeplink.CheckPaywallOpenUseCase;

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
public final class ExternalEntryViewModel_Factory implements Factory<ExternalEntryViewModel> {
  private final Provider<PushNotificationDirector> pushNotificationDirectorProvider;

  private final Provider<CheckEmailOpenUseCase> checkEmailOpenUseCaseProvider;

  // The V2 use case is a separate dependency from the one above. Both are resolved and passed on,
  // so neither replaces the other here.
  private final Provider<CheckEmailOpenUseCaseV2> checkEmailOpenUseCaseV2Provider;

  private final Provider<CheckPaywallOpenUseCase> checkPaywallOpenUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers without resolving any of them, so creating the factory builds no director
  // or use case.
  public ExternalEntryViewModel_Factory(
      Provider<PushNotificationDirector> pushNotificationDirectorProvider,
      Provider<CheckEmailOpenUseCase> checkEmailOpenUseCaseProvider,
      Provider<CheckEmailOpenUseCaseV2> checkEmailOpenUseCaseV2Provider,
      Provider<CheckPaywallOpenUseCase> checkPaywallOpenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.pushNotificationDirectorProvider = pushNotificationDirectorProvider;
    this.checkEmailOpenUseCaseProvider = checkEmailOpenUseCaseProvider;
    this.checkEmailOpenUseCaseV2Provider = checkEmailOpenUseCaseV2Provider;
    this.checkPaywallOpenUseCaseProvider = checkPaywallOpenUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExternalEntryViewModel get() {
    // Each get() resolves all five providers left to right. If an earlier provider throws, the
    // later ones are never called and no view model is built.
    return newInstance(pushNotificationDirectorProvider.get(), checkEmailOpenUseCaseProvider.get(), checkEmailOpenUseCaseV2Provider.get(), checkPaywallOpenUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ExternalEntryViewModel_Factory create(
      Provider<PushNotificationDirector> pushNotificationDirectorProvider,
      Provider<CheckEmailOpenUseCase> checkEmailOpenUseCaseProvider,
      Provider<CheckEmailOpenUseCaseV2> checkEmailOpenUseCaseV2Provider,
      Provider<CheckPaywallOpenUseCase> checkPaywallOpenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExternalEntryViewModel_Factory(pushNotificationDirectorProvider, checkEmailOpenUseCaseProvider, checkEmailOpenUseCaseV2Provider, checkPaywallOpenUseCaseProvider, dispatcherProvider);
  }

  // Positional arguments mirror the ExternalEntryViewModel constructor. The two email-open
  // parameters have different types, so swapping them would not compile.
  public static ExternalEntryViewModel newInstance(
      PushNotificationDirector pushNotificationDirector,
      CheckEmailOpenUseCase checkEmailOpenUseCase,
      CheckEmailOpenUseCaseV2 checkEmailOpenUseCaseV2,
      CheckPaywallOpenUseCase checkPaywallOpenUseCase, CoroutineDispatcher dispatcher) {
    return new ExternalEntryViewModel(pushNotificationDirector, checkEmailOpenUseCase, checkEmailOpenUseCaseV2, checkPaywallOpenUseCase, dispatcher);
  }
}
