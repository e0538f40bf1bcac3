/*
 * Only holds the notifications service, exposing it publicly as api.
 */
package zentalio.consumer.pushnotif.entry.repo

import javax.inject.Inject
import zentalio.consumer.common.network.notifications.NotificationsService

class PushNotificationsRemoteDataSource @Inject constructor(
    val api: NotificationsService,
)
