package zentalio.kajabiapp.exoplayer

import android.content.ComponentName
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.common.flags.ExperimentationFlag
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
    fun theCourseHostStartsTheServiceAndBindsToIt() {
        val app = RuntimeEnvironment.getApplication()
        // The system's part: a bind to the service reaches this created instance.
        val service = Robolectric.buildService(PlayerMediaSessionService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerMediaSessionService::class.java), service.onBind(null))
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        val host = driver.current as MyHostActivity
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(started.any { it.component?.className == PlayerMediaSessionService::class.java.name && it.action == "zentalio.kajabiapp.action.PLAY" })
        assertTrue(host.isServiceBound())
    }
}
