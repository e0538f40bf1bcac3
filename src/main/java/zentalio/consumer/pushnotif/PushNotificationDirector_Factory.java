/*
 * Builds PushNotificationDirector instances for a Dagger component from four providers: three
 * use-case providers and a coroutine dispatcher provider. The constructor only stores the
 * providers, and each get() asks every provider for its value at that moment. Those values go to
 * newInstance in the same order the director's constructor takes them. create offers a static way
 * to wrap providers, and newInstance lets callers that already hold the dependencies build a
 * director directly.
 */
package zentalio.consumer.pushnotif;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.pushnotif.processor.CheckPendingNotificationsUseCase;
import zentalio.consumer.pushnotif.processor.HandleIncomingNotificationUseCase;
import zentalio.consumer.pushnotif.processor.HandleNotificationClickUseCase;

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
public final class PushNotificationDirector_Factory implements Factory<PushNotificationDirector> {
  private final Provider<HandleIncomingNotificationUseCase> handleIncomingNotificationUseCaseProvider;

  private final Provider<HandleNotificationClickUseCase> handleNotificationClickUseCaseProvider;

  private final Provider<CheckPendingNotificationsUseCase> checkPendingNotificationsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Keeps the providers without calling them, so no dependency is created until get() runs.
  public PushNotificationDirector_Factory(
      Provider<HandleIncomingNotificationUseCase> handleIncomingNotificationUseCaseProvider,
      Provider<HandleNotificationClickUseCase> handleNotificationClickUseCaseProvider,
      Provider<CheckPendingNotificationsUseCase> checkPendingNotificationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.handleIncomingNotificationUseCaseProvider = handleIncomingNotificationUseCaseProvider;
    this.handleNotificationClickUseCaseProvider = handleNotificationClickUseCaseProvider;
    this.checkPendingNotificationsUseCaseProvider = checkPendingNotificationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PushNotificationDirector get() {
    // The providers are read left to right on every call, so an exception from an earlier provider
    // stops the later ones from being asked. Whether two directors share a use case depends on
    // what each provider returns, not on this factory.
    return newInstance(handleIncomingNotificationUseCaseProvider.get(), handleNotificationClickUseCaseProvider.get(), checkPendingNotificationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Only wraps the given providers in a new factory; nothing is resolved here.
  public static PushNotificationDirector_Factory create(
      Provider<HandleIncomingNotificationUseCase> handleIncomingNotificationUseCaseProvider,
      Provider<HandleNotificationClickUseCase> handleNotificationClickUseCaseProvider,
      Provider<CheckPendingNotificationsUseCase> checkPendingNotificationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PushNotificationDirector_Factory(handleIncomingNotificationUseCaseProvider, handleNotificationClickUseCaseProvider, checkPendingNotificationsUseCaseProvider, dispatcherProvider);
  }

  // The argument order must match the PushNotificationDirector constructor. No null checks are
  // made, so a null dependency passes straight through.
  public static PushNotificationDirector newInstance(
      HandleIncomingNotificationUseCase handleIncomingNotificationUseCase,
      HandleNotificationClickUseCase handleNotificationClickUseCase,
      CheckPendingNotificationsUseCase checkPendingNotificationsUseCase,
      CoroutineDispatcher dispatcher) {
    return new PushNotificationDirector(handleIncomingNotificationUseCase, handleNotificationClickUseCase, checkPendingNotificationsUseCase, dispatcher);
  }
}
