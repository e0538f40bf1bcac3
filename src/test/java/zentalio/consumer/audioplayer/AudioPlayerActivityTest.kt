/*
 * Opens the audio player on an MP3 served over HTTP by the test server. It checks the displayed
 * size-and-type line and that playback got past buffering.
 */
package zentalio.consumer.audioplayer

import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class AudioPlayerActivityTest {
    @Test
    fun playsTheStandInsAudioFileWithItsTitleAndInfo() {
        val driver = AppDriver()
        val url = System.getProperty("stub.server") + "/media/watering.mp3"
        // The size is 3 * 1024 * 1024 = 3,145,728 bytes, which the screen shows as "3.0 MB".
        val activity = driver.open(AudioPlayerActivity.createIntent(url, RuntimeEnvironment.getApplication(), 3 * 1024 * 1024, "watering.mp3")) as AudioPlayerActivity
        val player = activity.player!!
        // Waits at most 30 × 500 ms = 15 s.
        repeat(30) { if (player.playbackState == Player.STATE_BUFFERING) driver.settle(500) } // the file loads over HTTP
        assertTrue(driver.screen().contains("\"3.0 MB • MP3 audio file\""))
        assertTrue(player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED)
    }
}
