package zentalio.kajabiapp.activities

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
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
        assertEquals(TutorialActivity::class.java, driver.current?.javaClass)

        driver.open(Intent(app, PostLauncherActivityWL::class.java))
        driver.settle(3000)
        assertEquals(BRANDED_WELCOME, driver.current?.javaClass?.name)

        driver.open(Intent(app, EmptyActivity::class.java))
        driver.settle(4000)
        assertEquals(BRANDED_WELCOME, driver.current?.javaClass?.name)
    }

    private companion object { const val BRANDED_WELCOME = "zentalio.consumer.onboarding.welcome.branded.WelcomeActivity" }
}
