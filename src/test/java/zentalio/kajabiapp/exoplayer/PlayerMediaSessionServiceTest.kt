/*
 * Checks that the course host starts PlayerMediaSessionService with the PLAY action and binds to
 * it. The service must then hand a media controller the session whose player is the lesson's
 * player. The service instance is created first and registered with the shadow application, so the
 * app's bind gets that instance's binder. The test can then query the same object. The teardown
 * turns the rebase flag on and closes dialogs.
 */
package zentalio.kajabiapp.exoplayer

import android.content.ComponentName
import android.os.Bundle
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.kajabiapp.utilities.ZentalioDialogUtilities
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PlayerMediaSessionServiceTest {
    /** The flag is process-wide: set back, as the flags screen would. */
    @After
    fun tearDown() {
        ExperimentationFlag.REBASE_ROOT.enabled = true
        ZentalioDialogUtilities.dismissAllDialogs()
    }

    @Test
    fun theCourseHostStartsTheServiceWhichServesTheLessonsPlayer() {
        val app = RuntimeEnvironment.getApplication()
        // The system's part: a bind to the service reaches this created instance.
        val service = Robolectric.buildService(PlayerMediaSessionService::class.java).create().get()
        // The binder from onBind is registered before the course opens, so it is in place for the
        // bind that is checked once the host is open.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerMediaSessionService::class.java), service.onBind(null))
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        val host = driver.current as MyHostActivity
        // Drains every recorded start: nextStartedService gives null once none are left, which
        // ends the sequence.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        // Both the target class and the action must match on the same intent.
        assertTrue(started.any { it.component?.className == PlayerMediaSessionService::class.java.name && it.action == "zentalio.kajabiapp.action.PLAY" })
        assertTrue(host.isServiceBound())
        // A controller (the system's media controls) gets the session of the player that plays the lesson.
        driver.tap("Get started"); driver.settle(4000)
        val lessonPlayer = host.findViewById<PlayerView>(R.id.post_fragment_player_view).player!!
        // Stands for a controller from this app's own package, with empty extras.
        val controller = MediaSession.ControllerInfo.createTestOnlyControllerInfo(app.packageName, 0, 0, 0, 0, false, Bundle.EMPTY)
        // assertSame requires the very same player object, not an equal one.
        assertSame(lessonPlayer, service.onGetSession(controller)!!.player)
        // The lesson player must also be set to play and have an item loaded.
        assertTrue(lessonPlayer.playWhenReady && lessonPlayer.currentMediaItem != null)
    }
}
