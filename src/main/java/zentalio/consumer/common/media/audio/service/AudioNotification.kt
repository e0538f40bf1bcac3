/*
 * Builds and posts the playback notification for AudioService, and recognizes the intents its
 * buttons send back. Each button carries a PendingIntent that delivers an intent with one Action
 * string to the service. The service checks incoming intents with matchesAction. showNotification
 * posts under the fixed NOTIFICATION_ID, so each update replaces the earlier notification.
 */
package zentalio.consumer.common.media.audio.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import zentalio.consumer.common.media.audio.domain.AudioInfo
import zentalio.kajabiapp.R

/** The service's media notification: title, play/pause, rewind, fast forward and stop, each sent back to [audioService]. */
class AudioNotification(val audioService: AudioService) {

    /**
     * Besides its action string, each constant's ordinal is used as its PendingIntent request
     * code, so reordering the constants changes those codes.
     */
    enum class Action(val intentAction: String) {
        STOP("zentalio.audio.STOP"),
        PLAY_PAUSE("zentalio.audio.PLAY_PAUSE"),
        REWIND("zentalio.audio.REWIND"),
        FAST_FORWARD("zentalio.audio.FAST_FORWARD"),
    }

    /**
     * Compares only the action string, so extras and components are not checked.
     */
    fun matchesAction(intent: Intent, action: Action): Boolean = intent.action == action.intentAction

    /**
     * Actions are added in the order REWIND, PLAY_PAUSE, FAST_FORWARD, STOP. So compact-view
     * indices 0, 1 and 2 show rewind, play/pause and fast forward, and stop appears only in the
     * expanded view. setOngoing(isPlaying) lets the notification be dismissed only while playback
     * is paused. The button titles are the enum names, such as PLAY_PAUSE.
     */
    fun buildNotification(mediaSession: MediaSessionCompat, info: AudioInfo, isPlaying: Boolean): Notification =
        NotificationCompat.Builder(audioService, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_audio)
            .setContentTitle(info.title.ifEmpty { audioService.getString(R.string.untitled_audio) })
            .setOnlyAlertOnce(true)
            .setOngoing(isPlaying)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(R.drawable.ic_arrow_left, Action.REWIND.name, pendingIntent(Action.REWIND))
            .addAction(
                if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                Action.PLAY_PAUSE.name,
                pendingIntent(Action.PLAY_PAUSE),
            )
            .addAction(R.drawable.ic_arrow_right, Action.FAST_FORWARD.name, pendingIntent(Action.FAST_FORWARD))
            .addAction(R.drawable.ic_stop, Action.STOP.name, pendingIntent(Action.STOP))
            .setStyle(
                MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .build()

    fun showNotification(mediaSession: MediaSessionCompat, info: AudioInfo, isPlaying: Boolean) {
        (audioService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(NOTIFICATION_ID, buildNotification(mediaSession, info, isPlaying))
    }

    /**
     * The differing actions and the request codes 0 to 3 keep the four PendingIntents apart.
     * FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the new intent, and FLAG_IMMUTABLE
     * prevents the receiving side from filling in the intent.
     */
    private fun pendingIntent(action: Action): PendingIntent =
        PendingIntent.getService(
            audioService,
            action.ordinal,
            Intent(audioService, AudioService::class.java).setAction(action.intentAction),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    companion object {
        const val CHANNEL_ID = "AudioPlayerChannel"
        const val NOTIFICATION_ID = 1900008
    }
}
