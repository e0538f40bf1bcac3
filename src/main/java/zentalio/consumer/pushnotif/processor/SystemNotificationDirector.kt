/*
 * Posts a system notification for an incoming push payload. The notification type is read from the
 * "notification_type" entry of the payload's map data, with ZentalioDefault used when no type
 * matches. That type supplies the channel id, name and description, the PendingIntent request code
 * and the notification id. The channel is registered before the builder refers to it by id, and
 * tapping the notification opens ExternalEntryActivity carrying the push UUID.
 */
package zentalio.consumer.pushnotif.processor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import zentalio.consumer.pushnotif.core.domain.PushNotificationType
import zentalio.consumer.pushnotif.entry.ExternalEntryActivity
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo

class SystemNotificationDirector @Inject constructor(val context: Context) {

    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun showNotification(pushNotificationPojo: PushNotificationPojo) {
        // A missing key or a non-String value becomes null through the safe cast, so the fallback
        // type applies.
        val notificationTypeString = pushNotificationPojo.mapData?.get("notification_type") as? String
        val notificationType = PushNotificationType.fromNotificationType(notificationTypeString)
            ?: PushNotificationType.ZentalioDefault

        // Nothing to show without a notification payload
        val pushNotification = pushNotificationPojo.notification ?: return

        val drawableResId = R.drawable.wl_icon
        // Despite its name, this is a resolved color int that tints the small icon, not a
        // drawable.
        val internalIcon = ContextCompat.getColor(context, R.color.zentalioBlue)

        // --- Channel Setup ---
        val chanelId = notificationType.id
        val channelName = notificationType.name
        val channelNameType = notificationType.id

        val channelTypeEnum = if (channelNameType.isNotEmpty()) {
            PushNotificationType.fromNotificationType(channelNameType)
        } else {
            null
        }
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val notificationChannel = NotificationChannel(chanelId, channelName, importance).apply {
            description = notificationType.description
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
            vibrationPattern = longArrayOf(200, 200)
        }
        // Re-registering an existing channel id only updates its name and description; the
        // importance, lights and vibration keep the values from first creation or from the user's
        // changes.
        notificationManager.createNotificationChannel(notificationChannel)

        // --- Notification Building ---
        val notificationBuilder = NotificationCompat.Builder(context, chanelId).apply {
            setSmallIcon(drawableResId)
            color = internalIcon
            setContentTitle(pushNotification.title)
            setContentText(pushNotification.body)
            setWhen(System.currentTimeMillis())

            val bigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(pushNotification.body)
            setStyle(bigTextStyle)

            // On Android 8 and later the channel's importance and sound apply, so this priority
            // and setSound only affect older versions.
            priority = NotificationCompat.PRIORITY_HIGH
            setSound(getNotificationSound())

            // --- Intent Setup ---
            val intent = Intent(context, ExternalEntryActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
                // with SINGLE_TOP routes the intent to an existing top instance instead of
                // stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("push_notif_id", pushNotificationPojo.pushNotificationUUID)
            }

            // The request code comes from the type, so each notification type has its own
            // PendingIntent, and FLAG_UPDATE_CURRENT sets its push_notif_id extra to the latest
            // UUID. FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationType.pushNotificationTagInt,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            setContentIntent(pendingIntent)
        }

        // --- Display Notification ---
        val notification = notificationBuilder.build()
        // Dismiss notification on tap
        notification.flags = notification.flags or NotificationCompat.FLAG_AUTO_CANCEL
        // Reusing the type's number as the notification id means a new push of the same type
        // replaces the one already shown.
        notificationManager.notify(notificationType.pushNotificationTagInt, notification)
    }

    /**
     * Falls back to the system default notification URI if the ringtone lookup throws.
     */
    private fun getNotificationSound(): Uri = try {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    } catch (e: Exception) {
        Settings.System.DEFAULT_NOTIFICATION_URI
    }
}
