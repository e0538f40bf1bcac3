/*
 * Sets the server's min_android_version above the app's version before launch, so startup must
 * stop on ForcedUpdateActivity. That screen's button must send the user to the store page for the
 * app's package.
 */
package zentalio.consumer.forcedupdate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class ForcedUpdateActivityTest {
    @Test
    fun anAppBelowTheServersMinimumVersionStopsOnTheForcedUpdateScreenWhoseButtonOpensTheStore() {
        val driver = AppDriver()
        driver.serverSet("min_android_version", "999.0.0")
        driver.launch()
        driver.settle(4000)
        assertEquals(ForcedUpdateActivity::class.java, driver.current?.javaClass)
        driver.tap("#forced_update_activity_button")
        assertEquals("market://details?id=zentalio.kajabiapp", driver.leftApp.last().data.toString())
    }
}
