package zentalio.consumer.host

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class HostActivityTest {
    @Test
    fun theHostShowsTheCoursesUpdatesScreen() { // nothing in the app starts it; the intent names its screen
        val driver = AppDriver()
        driver.logIn()
        driver.passCarousels()
        driver.tap("Library")
        driver.tap("Houseplants 101") // the course the host's screens then belong to
        driver.settle(2000)
        driver.open(Intent().setClassName(RuntimeEnvironment.getApplication(), HostActivity::class.java.name).putExtra("targetFragment", "UPDATES"))
        driver.settle(3000)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("New module released"))
    }
}
