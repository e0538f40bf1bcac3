package zentalio.consumer.settings.consumer

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.settings.emailsettings.EmailSettingsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Signs in and opens the consumer settings as the drawer's header does (the rebase flag on). */
internal fun AppDriver.openConsumerSettings(): AppDriver {
    logIn()
    open(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
    return this
}

/** The consumer settings list the signed-in email; its row lists the email's sites. */
@RunWith(AppRunner::class)
class SettingsActivityTest {
    @Test
    fun listsTheAccountAndItsSites() {
        val driver = AppDriver().openConsumerSettings()
        assertTrue(driver.screen().contains("compose member@example.test"))
        driver.tap("member@example.test")
        assertEquals(EmailSettingsActivity::class.java, driver.current?.javaClass)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("compose Plant Care Academy") && screen.contains("compose Urban Gardening Club"))
    }
}
