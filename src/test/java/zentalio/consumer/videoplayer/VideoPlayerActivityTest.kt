package zentalio.consumer.videoplayer

import android.content.Intent
import androidx.media3.common.Player
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class VideoPlayerActivityTest {
    @Test
    fun playsTheUrlItIsGiven() {
        val driver = AppDriver()
        val activity = driver.open(Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("VIDEO_URL", System.getProperty("stub.server") + "/media/watering.mp3")) as VideoPlayerActivity
        val player = activity.player!!
        repeat(30) { if (player.playbackState == Player.STATE_BUFFERING) driver.settle(500) } // the file loads over HTTP
        assertTrue(player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED)
    }
}
