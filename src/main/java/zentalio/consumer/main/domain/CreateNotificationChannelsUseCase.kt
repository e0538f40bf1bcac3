/*
 * Registers three push notification channels with the Android NotificationManager, one per listed
 * PushNotificationType. Each channel is built from the type's id and description, with default
 * importance, blue lights and vibration. Any failure is logged instead of thrown, so callers never
 * see an exception.
 */
package zentalio.consumer.main.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.pushnotif.core.domain.PushNotificationType

class CreateNotificationChannelsUseCase @Inject constructor(
    private val context: Context
) {

    companion object {
        private fun createChannel(type: PushNotificationType): NotificationChannel {
            val channel = NotificationChannel(
                type.id,
                type.id.replace("_", " ").replaceFirstChar { it.uppercase() },
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = type.description
                enableLights(true)
                lightColor = Color.BLUE
                enableVibration(true)
                // The pattern alternates off and on times, so this waits 200 ms and then vibrates
                // for 200 ms.
                vibrationPattern = longArrayOf(200, 200)
            }
            return channel
        }
    }

    fun createNotificationChannels() {
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channels = listOf(
                createChannel(PushNotificationType.ProductAnnouncements),
                createChannel(PushNotificationType.VibelyCommunity),
                createChannel(PushNotificationType.ZentalioDefault)
            )

            // Creating a channel whose id already exists does not replace it; Android then only
            // refreshes its name and description, so the other settings here apply only on first
            // creation.
            channels.forEach { manager.createNotificationChannel(it) }

            Logger.logDebug("Successfully created ${channels.size} notification channels")
        } catch (e: Exception) {
            Logger.logErrorReport(
                "Failed to create notification channels",
                throwable = e
            )
        }
    }
}
