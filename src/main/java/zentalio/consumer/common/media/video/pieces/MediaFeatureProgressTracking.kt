package zentalio.consumer.common.media.video.pieces

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import javax.inject.Inject

/** Reports a player's progress (0-1) every second while it plays. */
class MediaFeatureProgressTracking @Inject constructor() {

    /** Starts reporting; the returned function stops it. */
    fun track(player: Player, onProgress: (Float) -> Unit): () -> Unit {
        val handler = Handler(Looper.getMainLooper())
        val tick = object : Runnable {
            override fun run() {
                if (player.duration > 0) onProgress(player.currentPosition.toFloat() / player.duration)
                handler.postDelayed(this, INTERVAL_MS)
            }
        }
        handler.post(tick)
        return { handler.removeCallbacks(tick) }
    }

    private companion object {
        const val INTERVAL_MS = 1000L
    }
}
