package zentalio.consumer.common.media.video.pieces

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import zentalio.kajabiapp.R

/** The notification of the video playing; tapping it reopens its screen. */
class MediaFeatureNotification @Inject constructor(@ApplicationContext private val context: Context) {

    data class NotificationData(
        val exoPlayerUseCase: ExoPlayerUseCase,
        val title: String,
        val description: String,
        val actionIntent: PendingIntent,
    )

    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun install(data: NotificationData) {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Video Playback", NotificationManager.IMPORTANCE_LOW)
        )
        manager.notify(
            NOTIFICATION_ID,
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_video_on)
                .setContentTitle(data.title)
                .setContentText(data.description)
                .setContentIntent(data.actionIntent)
                .setOnlyAlertOnce(true)
                .build(),
        )
    }

    fun cancel() = manager.cancel(NOTIFICATION_ID)

    private companion object {
        const val CHANNEL_ID = "VideoPlayerChannel"
        const val NOTIFICATION_ID = 1900009
    }
}
