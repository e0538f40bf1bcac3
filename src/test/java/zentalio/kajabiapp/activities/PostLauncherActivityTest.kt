/*
 * Checks where the legacy launch routers send a fresh install. It also checks that a pre-release
 * minimum version from the server leads to the forced update screen. The first test reuses one
 * driver for three intents in a row, each checked after its own settle.
 */
package zentalio.kajabiapp.activities

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.forcedupdate.ForcedUpdateActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PostLauncherActivityTest {
    @Test
    fun onAFreshInstallTheLegacyRoutersOpenTheWelcomeScreens() {
        val driver = AppDriver()
        val app = RuntimeEnvironment.getApplication()
        driver.open(Intent(app, PostLauncherActivity::class.java))
        driver.settle(3000)
        // The plain router lands on the tutorial, while the WL router and EmptyActivity both land
        // on the branded welcome screen.
        assertEquals(TutorialActivity::class.java, driver.current?.javaClass)

        driver.open(Intent(app, PostLauncherActivityWL::class.java))
        driver.settle(3000)
        assertEquals(BRANDED_WELCOME, driver.current?.javaClass?.name)

        driver.open(Intent(app, EmptyActivity::class.java))
        driver.settle(4000)
        assertEquals(BRANDED_WELCOME, driver.current?.javaClass?.name)
    }

    // A server minimum version with a pre-release suffix sends the user to the forced update, not a crash.
    @Test
    fun aPreReleaseMinimumVersionOpensTheForcedUpdate() {
        val driver = AppDriver()
        // The minimum version is set before the router is opened, so it is in place when the
        // launch runs.
        driver.serverSet("min_android_version", "3.17.0-rc.1")
        driver.open(Intent(RuntimeEnvironment.getApplication(), PostLauncherActivity::class.java))
        driver.settle(3000)
        assertEquals(ForcedUpdateActivity::class.java, driver.current?.javaClass)
    }

    /**
     * Kept as a name string, so the branded welcome screen is compared by class name rather than
     * by class reference.
     */
    private companion object { const val BRANDED_WELCOME = "zentalio.consumer.onboarding.welcome.branded.WelcomeActivity" }
}
