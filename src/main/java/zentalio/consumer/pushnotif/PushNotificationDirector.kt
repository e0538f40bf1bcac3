/*
 * Routes Firebase push messages and notification taps through the injected use cases, running each
 * call on the injected dispatcher. An incoming message is converted to a PushNotificationPojo,
 * counted in analytics by type and checked against its product ID. It is then recorded in the
 * notification state manager before the system notification is shown. A null conversion or a
 * failed product check ends the flow without showing anything.
 */
package zentalio.consumer.pushnotif

import android.content.Intent
import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage

import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.Param
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.pushnotif.processor.CheckPendingNotificationsUseCase
import zentalio.consumer.pushnotif.processor.HandleIncomingNotificationUseCase
import zentalio.consumer.pushnotif.processor.HandleNotificationClickUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class PushNotificationDirector @Inject constructor(
    private val handleIncomingNotificationUseCase: HandleIncomingNotificationUseCase,
    private val handleNotificationClickUseCase: HandleNotificationClickUseCase,
    val checkPendingNotificationsUseCase: CheckPendingNotificationsUseCase,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun onNotificationReceived(remoteMessage: RemoteMessage): Unit =
        withContext(dispatcher) {
            Timber.d("PushNotificationTag: HandleIncomingNotificationUseCase()")
            try {
                // A null result, which the processor returns for a message with an empty data map,
                // stops handling with no analytics, no state change and no notification.
                val pushNotificationPojo = handleIncomingNotificationUseCase.fcmMessageProcessor.toPushNotificationPojo(remoteMessage) ?: return@withContext
                val mapData = pushNotificationPojo.getMapData()

                if (mapData != null) {
                    // Analytics for received notification categorized by notification_type
                    val notificationType = mapData["notification_type"] as? String
                    // Only a String value is logged; any other value or a missing key skips the
                    // analytics event but not the rest of the flow.
                    if (notificationType != null) {
                        val bundle =
                            Bundle().apply {
                                putString(Param.NOTIFICATIONS_TYPE.value, notificationType)
                            }
                        handleIncomingNotificationUseCase.notificationsAnalytics.analytics.logEvent(Event.PUSH_NOTIFICATION_RECEIVED, bundle)
                    }

                    // Validate product ID if present in mapData
                    val productId = (mapData["product_id"] as? String)?.toLongOrNull()
                    if (productId != null) {
                        // Non-positive IDs fail without calling the validity use case, so "0"
                        // parses to 0 and is rejected. "abc" or "" parse to null and skip
                        // validation entirely.
                        val isValidProduct = productId > 0 && handleIncomingNotificationUseCase.isProductIdValidUseCase(productId)
                        if (!isValidProduct) {
                            Logger.logWarn("Received notification for non-existent product", additionalData = linkedMapOf("productId" to productId.toString(), "notificationId" to pushNotificationPojo.pushNotificationUUID))
                            return@withContext
                        }
                    }
                }

                // State is recorded before the notification is shown, so the manager has it even
                // if display then throws into the catch below.
                handleIncomingNotificationUseCase.notificationStateManager.onNotificationReceived(pushNotificationPojo)
                handleIncomingNotificationUseCase.systemNotificationDirector.showNotification(pushNotificationPojo)
            } catch (e: Exception) {
                // Any exception from conversion, validation, state or display is logged and
                // swallowed, so the caller never sees a failure.
                Logger.logErrorReport("Error processing FCM message", e)
            }
        }

    suspend fun onNotificationClicked(intent: Intent): ScreenNavigation.Destination? {
        return withContext(dispatcher) {
            // Runs the click use case on the dispatcher; a null destination comes straight from
            // that use case.
            handleNotificationClickUseCase(intent)
        }
    }

    companion object
}
