/*
 * Creates FCMIDVerify objects from an FCMIDUseCase, an FCMIDUpdate and a CoroutineDispatcher, each
 * taken from its own provider. The providers are stored at construction and resolved only when
 * get() is called. At that point the three values go to newInstance in the order the FCMIDVerify
 * constructor takes them.
 */
package zentalio.consumer.pushnotif.core.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class FCMIDVerify_Factory implements Factory<FCMIDVerify> {
  private final Provider<FCMIDUseCase> fcmidUseCaseProvider;

  private final Provider<FCMIDUpdate> fcmidUpdateProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers, so building the factory never triggers creation of the use case,
  // the updater or the dispatcher.
  public FCMIDVerify_Factory(Provider<FCMIDUseCase> fcmidUseCaseProvider,
      Provider<FCMIDUpdate> fcmidUpdateProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fcmidUseCaseProvider = fcmidUseCaseProvider;
    this.fcmidUpdateProvider = fcmidUpdateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FCMIDVerify get() {
    // Resolves the use case first, then the update, then the dispatcher, because Java evaluates
    // arguments left to right. A provider that throws stops construction before the later
    // providers are touched.
    return newInstance(fcmidUseCaseProvider.get(), fcmidUpdateProvider.get(), dispatcherProvider.get());
  }

  public static FCMIDVerify_Factory create(Provider<FCMIDUseCase> fcmidUseCaseProvider,
      Provider<FCMIDUpdate> fcmidUpdateProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FCMIDVerify_Factory(fcmidUseCaseProvider, fcmidUpdateProvider, dispatcherProvider);
  }

  public static FCMIDVerify newInstance(FCMIDUseCase fcmidUseCase, FCMIDUpdate fcmidUpdate,
      CoroutineDispatcher dispatcher) {
    return new FCMIDVerify(fcmidUseCase, fcmidUpdate, dispatcher);
  }
}
