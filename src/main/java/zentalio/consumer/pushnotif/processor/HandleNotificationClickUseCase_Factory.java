/*
 * Produces HandleNotificationClickUseCase objects from six providers. They supply a notification
 * state manager, the push notifications repository, a site repository, two analytics types and a
 * destination use case. The constructor only stores the providers, and each get() resolves all six
 * and calls newInstance, which constructs a new use case. The repository and destination use case
 * types have factories of the same shape alongside this one. If those factories back these
 * providers, every click use case built here receives its own freshly constructed repository and
 * destination use case.
 */
package zentalio.consumer.pushnotif.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.consumer.common.analytics.notifications.NotificationsAnalytics;
import zentalio.consumer.common.site.repo.SiteRepository;
import zentalio.consumer.pushnotif.core.NotificationStateManager;
import zentalio.consumer.pushnotif.core.analytics.PushNotificationAnalytics;
import zentalio.consumer.pushnotif.entry.repo.PushNotificationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleNotificationClickUseCase_Factory implements Factory<HandleNotificationClickUseCase> {
  private final Provider<NotificationStateManager> notificationStateManagerProvider;

  private final Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  /**
   * Holds PushNotificationAnalytics, which is a different type from the NotificationsAnalytics
   * held by the next field. Because the types differ, the two cannot be swapped by accident in
   * newInstance's argument list.
   */
  private final Provider<PushNotificationAnalytics> analyticsProvider;

  private final Provider<NotificationsAnalytics> notificationsAnalyticsProvider;

  /**
   * Resolved last in get(), so it is only requested after the five earlier providers have returned
   * without throwing.
   */
  private final Provider<DetermineDestinationUseCase> determineDestinationUseCaseProvider;

  public HandleNotificationClickUseCase_Factory(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider,
      Provider<DetermineDestinationUseCase> determineDestinationUseCaseProvider) {
    this.notificationStateManagerProvider = notificationStateManagerProvider;
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationsAnalyticsProvider = notificationsAnalyticsProvider;
    this.determineDestinationUseCaseProvider = determineDestinationUseCaseProvider;
  }

  @Override
  public HandleNotificationClickUseCase get() {
    // Six providers are queried in declaration order on each call. No instance is cached, so
    // repeated calls repeat every lookup.
    return newInstance(notificationStateManagerProvider.get(), pushNotificationsRepositoryProvider.get(), siteRepositoryProvider.get(), analyticsProvider.get(), notificationsAnalyticsProvider.get(), determineDestinationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list. Nulls are not rejected
   * here and only surface when get() dereferences them.
   */
  public static HandleNotificationClickUseCase_Factory create(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<PushNotificationsRepository> pushNotificationsRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider,
      Provider<DetermineDestinationUseCase> determineDestinationUseCaseProvider) {
    return new HandleNotificationClickUseCase_Factory(notificationStateManagerProvider, pushNotificationsRepositoryProvider, siteRepositoryProvider, analyticsProvider, notificationsAnalyticsProvider, determineDestinationUseCaseProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies. The order matches the use
   * case constructor and is the same order get() uses.
   */
  public static HandleNotificationClickUseCase newInstance(
      NotificationStateManager notificationStateManager,
      PushNotificationsRepository pushNotificationsRepository, SiteRepository siteRepository,
      PushNotificationAnalytics analytics, NotificationsAnalytics notificationsAnalytics,
      DetermineDestinationUseCase determineDestinationUseCase) {
    return new HandleNotificationClickUseCase(notificationStateManager, pushNotificationsRepository, siteRepository, analytics, notificationsAnalytics, determineDestinationUseCase);
  }
}
