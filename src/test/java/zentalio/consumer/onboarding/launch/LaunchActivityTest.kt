package zentalio.consumer.onboarding.launch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class LaunchActivityTest {
    @Test
    fun freshInstallRoutesFromTheLauncherToTheWelcomeScreen() {
        val driver = AppDriver()
        driver.launch()
        driver.settle(4000)
        assertEquals("zentalio.consumer.onboarding.welcome.branded.WelcomeActivity", driver.current?.javaClass?.name)
    }
}
