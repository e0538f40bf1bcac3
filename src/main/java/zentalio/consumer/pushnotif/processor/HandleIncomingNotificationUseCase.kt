package zentalio.consumer.pushnotif.processor

import javax.inject.Inject
import zentalio.consumer.common.analytics.notifications.NotificationsAnalytics
import zentalio.consumer.pushnotif.core.IsProductIdValidUseCase
import zentalio.consumer.pushnotif.core.NotificationStateManager
import zentalio.consumer.pushnotif.core.domain.FcmMessageProcessorUseCase

/**
 * Declares only its injected dependencies and has no members of its own.
 */
class HandleIncomingNotificationUseCase @Inject constructor(
    private val notificationStateManager: NotificationStateManager,
    private val systemNotificationDirector: SystemNotificationDirector,
    private val fcmMessageProcessor: FcmMessageProcessorUseCase,
    private val isProductIdValidUseCase: IsProductIdValidUseCase,
    private val notificationsAnalytics: NotificationsAnalytics,
)
