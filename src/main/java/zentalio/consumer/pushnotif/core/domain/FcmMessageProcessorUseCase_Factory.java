/*
 * Supplies FcmMessageProcessorUseCase objects whose only dependency, PushNotificationAnalytics,
 * comes from the stored provider. get() resolves that provider on every call and hands the result
 * to newInstance, while create wraps a provider in a new factory.
 */
package zentalio.consumer.pushnotif.core.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.pushnotif.core.analytics.PushNotificationAnalytics;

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
public final class FcmMessageProcessorUseCase_Factory implements Factory<FcmMessageProcessorUseCase> {
  private final Provider<PushNotificationAnalytics> analyticsProvider;

  public FcmMessageProcessorUseCase_Factory(Provider<PushNotificationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FcmMessageProcessorUseCase get() {
    // The analytics provider is asked on each call. Whether the same analytics object comes back
    // every time is decided by that provider.
    return newInstance(analyticsProvider.get());
  }

  public static FcmMessageProcessorUseCase_Factory create(
      Provider<PushNotificationAnalytics> analyticsProvider) {
    return new FcmMessageProcessorUseCase_Factory(analyticsProvider);
  }

  public static FcmMessageProcessorUseCase newInstance(PushNotificationAnalytics analytics) {
    return new FcmMessageProcessorUseCase(analytics);
  }
}
