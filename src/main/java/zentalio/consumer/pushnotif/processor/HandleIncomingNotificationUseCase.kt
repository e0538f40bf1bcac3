package zentalio.consumer.pushnotif.processor

import javax.inject.Inject
import zentalio.consumer.common.analytics.notifications.NotificationsAnalytics
import zentalio.consumer.pushnotif.core.IsProductIdValidUseCase
import zentalio.consumer.pushnotif.core.NotificationStateManager
import zentalio.consumer.pushnotif.core.domain.FcmMessageProcessorUseCase

/**
 * Declares only its injected dependencies, which PushNotificationDirector reads.
 */
class HandleIncomingNotificationUseCase @Inject constructor(
    val notificationStateManager: NotificationStateManager,
    val systemNotificationDirector: SystemNotificationDirector,
    val fcmMessageProcessor: FcmMessageProcessorUseCase,
    val isProductIdValidUseCase: IsProductIdValidUseCase,
    val notificationsAnalytics: NotificationsAnalytics,
)
