/*
 * Assembles HandleIncomingNotificationUseCase from five providers: a notification state manager, a
 * system notification director, an FCM message processor, a product id validity check and
 * notifications analytics. The providers are captured once in final fields by the constructor or
 * by create. Each get() resolves all five and forwards them through newInstance to the use case
 * constructor, so every call yields a fresh use case. newInstance mirrors the constructor's
 * parameter order, and because all five types differ, any mismatch between them is a compile error
 * rather than a wrong wiring.
 */
package zentalio.consumer.pushnotif.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.notifications.NotificationsAnalytics;
import zentalio.consumer.pushnotif.core.IsProductIdValidUseCase;
import zentalio.consumer.pushnotif.core.NotificationStateManager;
import zentalio.consumer.pushnotif.core.domain.FcmMessageProcessorUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleIncomingNotificationUseCase_Factory implements Factory<HandleIncomingNotificationUseCase> {
  private final Provider<NotificationStateManager> notificationStateManagerProvider;

  private final Provider<SystemNotificationDirector> systemNotificationDirectorProvider;

  /**
   * The name drops the UseCase suffix of its type, FcmMessageProcessorUseCase. The value is still
   * delivered to the third constructor parameter.
   */
  private final Provider<FcmMessageProcessorUseCase> fcmMessageProcessorProvider;

  private final Provider<IsProductIdValidUseCase> isProductIdValidUseCaseProvider;

  private final Provider<NotificationsAnalytics> notificationsAnalyticsProvider;

  public HandleIncomingNotificationUseCase_Factory(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<SystemNotificationDirector> systemNotificationDirectorProvider,
      Provider<FcmMessageProcessorUseCase> fcmMessageProcessorProvider,
      Provider<IsProductIdValidUseCase> isProductIdValidUseCaseProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider) {
    this.notificationStateManagerProvider = notificationStateManagerProvider;
    this.systemNotificationDirectorProvider = systemNotificationDirectorProvider;
    this.fcmMessageProcessorProvider = fcmMessageProcessorProvider;
    this.isProductIdValidUseCaseProvider = isProductIdValidUseCaseProvider;
    this.notificationsAnalyticsProvider = notificationsAnalyticsProvider;
  }

  @Override
  public HandleIncomingNotificationUseCase get() {
    // Resolution happens per call and in argument order. If a provider throws, the later providers
    // are not queried and no use case is built.
    return newInstance(notificationStateManagerProvider.get(), systemNotificationDirectorProvider.get(), fcmMessageProcessorProvider.get(), isProductIdValidUseCaseProvider.get(), notificationsAnalyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It exists so callers can build the factory without
   * naming the constructor, and it performs no validation of the providers.
   */
  public static HandleIncomingNotificationUseCase_Factory create(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<SystemNotificationDirector> systemNotificationDirectorProvider,
      Provider<FcmMessageProcessorUseCase> fcmMessageProcessorProvider,
      Provider<IsProductIdValidUseCase> isProductIdValidUseCaseProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider) {
    return new HandleIncomingNotificationUseCase_Factory(notificationStateManagerProvider, systemNotificationDirectorProvider, fcmMessageProcessorProvider, isProductIdValidUseCaseProvider, notificationsAnalyticsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five dependencies. Each argument
   * lands in the matching constructor slot.
   */
  public static HandleIncomingNotificationUseCase newInstance(
      NotificationStateManager notificationStateManager,
      SystemNotificationDirector systemNotificationDirector,
      FcmMessageProcessorUseCase fcmMessageProcessor,
      IsProductIdValidUseCase isProductIdValidUseCase,
      NotificationsAnalytics notificationsAnalytics) {
    return new HandleIncomingNotificationUseCase(notificationStateManager, systemNotificationDirector, fcmMessageProcessor, isProductIdValidUseCase, notificationsAnalytics);
  }
}
