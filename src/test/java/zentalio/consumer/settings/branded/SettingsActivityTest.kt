/*
 * Signs in, opens the branded settings by class name and logs out. It then expects the branded
 * welcome screen and no devices left on the stub server for the signed-in user.
 */
package zentalio.consumer.settings.branded

import android.content.Intent
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Settings list the account; log out returns to the welcome screen and removes the push token on the server. */
@RunWith(AppRunner::class)
class SettingsActivityTest {
    /**
     * Returns the stub's registered devices whose user_id is 501, the id this test checks for the
     * signed-in member; a missing array counts as no devices.
     */
    private fun devices() = JsonParser.parseString(java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText())
        .asJsonObject.getAsJsonArray("devices")?.filter { it.asJsonObject["user_id"].asLong == 501L }.orEmpty()

    @Test
    fun logOutEndsOnTheWelcomeScreenAndRemovesTheDevice() {
        val driver = AppDriver()
        driver.logIn()
        driver.open(Intent().setClassName(RuntimeEnvironment.getApplication(), "zentalio.consumer.settings.branded.SettingsActivity"))
        assertTrue(driver.screen().contains("member@example.test"))
        driver.tap("Log out")
        driver.settle(4000)
        assertEquals(driver.screen(), "zentalio.consumer.onboarding.welcome.branded.WelcomeActivity", driver.current?.javaClass?.name)
        assertEquals(0, devices().size)
    }
}
