/*
 * Holds notification settings: a NotificationBuilder created lazily from the given context and
 * resource provider, plus enums that pair each notification's id, channel id and importance level.
 */
package zentalio.consumer.common.notif

import android.content.Context


import zentalio.consumer.common.resource.ResourceProvider

class NotificationUseCase(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Built only on first access, so constructing this class does not create a
     * NotificationBuilder.
     */
    private val notificationBuilder by lazy {
        buildNotification()
    }

    private fun buildNotification(): NotificationBuilder {
        return NotificationBuilder(context, resourceProvider)
    }

    /**
     * key carries the platform's NotificationManager importance constant for a channel.
     */
    enum class Importance(val key: Int) {
        LOW(android.app.NotificationManager.IMPORTANCE_LOW),
        HIGH(android.app.NotificationManager.IMPORTANCE_HIGH)
    }

    enum class Id(
        internal val notificationId: Int,
        internal val channelId: String,
        internal val importance: Importance
    ) {
        //Make sure notificationId is not already used by the OS!
        VIDEO(notificationId = 8354991, channelId = "zentalio_media_notifications", importance = Importance.LOW)
    }

    companion object
}
