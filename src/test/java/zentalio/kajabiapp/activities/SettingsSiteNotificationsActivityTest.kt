package zentalio.kajabiapp.activities

import android.content.Intent
import android.widget.CompoundButton
import mellemex.kajabiui.customui.ZentalioTextAndSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/**
 * A site's notification screens show their own kind of switch, and a switch stays as set when the screen is opened
 * again. Nothing in the app starts the site settings yet, so the test opens them on the selected site as an explicit
 * intent would.
 */
@RunWith(AppRunner::class)
class SettingsSiteNotificationsActivityTest {
    @After
    fun tearDown() { ExperimentationFlag.REBASE_ROOT.enabled = true }

    private fun AppDriver.firstSwitch() = (current as SettingsSiteNotificationsActivity).switchViews[0] as ZentalioTextAndSwitch

    @Test
    fun aSwitchStaysOffAfterReopening() {
        val driver = AppDriver().openLegacyProducts()
        driver.open(Intent(RuntimeEnvironment.getApplication(), SettingsSiteActivity::class.java))
        driver.tap("#settings_site_settings_activity_product_notifications_layout")
        val before = driver.firstSwitch().notificationSwitch.isChecked
        (driver.firstSwitch().notificationSwitch as CompoundButton).performClick()
        driver.back()
        driver.tap("#settings_site_settings_activity_product_notifications_layout")
        assertEquals(!before, driver.firstSwitch().notificationSwitch.isChecked)
    }

    @Test
    fun theCommunityScreenShowsOnlyCommunitySwitches() {
        val driver = AppDriver().openLegacyProducts()
        driver.open(Intent(RuntimeEnvironment.getApplication(), SettingsSiteActivity::class.java))
        driver.tap("#settings_site_settings_activity_community_notifications_layout")
        val names = (driver.current as SettingsSiteNotificationsActivity).switchViews.map { (it as ZentalioTextAndSwitch).text }
        assertEquals(listOf("Community admin posts", "Likes", "Mentions", "Comments"), names)
    }
}
