/*
 * Opens the video player directly with a media URL on the stub server and checks its controls
 * through the live player. Pause stops both playback and the position, skip forward moves at least
 * 30 seconds, and the speed dialog's third entry sets 1.5x.
 */
package zentalio.consumer.videoplayer

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

// the player's cache stays in the app's static state: the plain playback goes first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppRunner::class)
class VideoPlayerActivityTest {
    @Test
    fun playsTheUrlItIsGivenPausesAndSkips() {
        val driver = AppDriver()
        val activity = driver.open(Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("VIDEO_URL", System.getProperty("stub.server") + "/media/welcome.mp4")) as VideoPlayerActivity
        val player = activity.player!!
        // Polls up to 30 times at 500 ms each, about 15 seconds in all, until playback starts.
        repeat(30) { if (!player.isPlaying) driver.settle(500) } // the file loads over HTTP
        assertTrue(player.isPlaying)
        driver.tap("#exo_pause"); driver.settle(2000)
        // The position is taken after the pause has settled, so a further wait must leave it
        // unchanged.
        val at = player.currentPosition
        driver.settle(2000)
        assertTrue(!player.isPlaying && player.currentPosition == at)
        assertTrue(activity.findViewById<View>(R.id.exo_play).isShown)
        driver.tap("#btn_skip_forward"); driver.settle(2000)
        // Skip forward must add at least 30000 ms to the paused position.
        assertTrue(player.currentPosition >= at + 30_000)
    }

    @Test
    fun theSpeedPickedInItsDialogReachesThePlayer() {
        val driver = AppDriver()
        val activity = driver.open(Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("VIDEO_URL", System.getProperty("stub.server") + "/media/watering.mp3")) as VideoPlayerActivity
        val player = activity.player!!
        activity.findViewById<View>(R.id.exo_playback_speed).performClick(); driver.settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("0.5x", "1x", "1.5x", "2x"), (0 until dialog.listView.count).map { dialog.listView.adapter.getItem(it).toString() })
        // Position 2 in the list is 1.5x, as the list checked just above shows.
        dialog.listView.performItemClick(null, 2, 2); driver.settle()
        assertEquals(1.5f, player.playbackParameters.speed)
    }
}
