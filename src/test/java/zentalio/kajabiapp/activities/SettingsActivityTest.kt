package zentalio.kajabiapp.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.onboarding.forgetSignIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** From the legacy products screen, the drawer's header opens the account settings. */
internal fun AppDriver.openLegacySettings(): AppDriver {
    openLegacyProducts()
    tap("#app_bar_back_button") // opens the drawer; its slide runs as the window is drawn
    val products = current as ProductsActivity
    for (i in 0 until 100) {
        if (products.drawerLayout!!.isDrawerOpen(GravityCompat.START)) break
        products.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); settle(50)
    }
    tap("#nav_header_iv"); settle(2000)
    assertEquals(screen(), SettingsActivity::class.java, current?.javaClass)
    return this
}

/** The legacy account settings list the signed-in email and the sites it can still add. */
@RunWith(AppRunner::class)
class SettingsActivityTest {
    @After
    fun tearDown() {
        ExperimentationFlag.REBASE_ROOT.enabled = true
        forgetSignIn()
    }

    @Test
    fun listsTheAccountAndItsOtherSite() {
        val driver = AppDriver().openLegacySettings()
        val screen = driver.screen()
        assertTrue(screen, screen.contains("\"member@example.test\"") && screen.contains("\"Urban Gardening Club\""))
    }

    // Settings opened to add an email goes on to the add-email screen.
    @Test
    fun theAddEmailExtraOpensTheAddEmailScreen() {
        val driver = AppDriver().openLegacyProducts()
        driver.open(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java).putExtra("Pulse-addemail", true))
        driver.settle(2000)
        assertEquals(driver.screen(), EnterEmailOnboardingActivity::class.java, driver.current?.javaClass)
    }
}
