/*
 * Covers a course's Updates tab. One test checks that both announcement titles are listed and that
 * Read more opens an announcement. The other checks that opening an announcement leaves the
 * caption language saved in shared preferences unchanged.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.kajabiapp.misc.MyApplication
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class UpdatesFragmentTest : LegacyHostTest() {
    @Test
    fun updatesListsTheCoursesAnnouncementsAndReadMoreOpensOne() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        driver.tap("Updates"); driver.settle(4000)
        val list = driver.screen()
        assertTrue(list.contains("#updates_adapter_title_tv \"New module released\"") && list.contains("#updates_adapter_title_tv \"Live Q&A this Friday\""))
        // tap acts on the first visible view whose text is Read more, searching dialogs before the
        // activity. The next assertion expects that to be the Live Q&A announcement.
        driver.tap("Read more"); driver.settle(4000)
        assertTrue(driver.screen().contains("#update_fragment_title_tv \"Live Q&A this Friday\""))
    }

    @Test
    fun openingAnAnnouncementKeepsTheCaptionLanguage() {
        // reading an announcement leaves the saved caption language as it was
        val driver = AppDriver().openLegacyProducts()
        // Saved before the course is opened, so the value is already in place when the
        // announcement screen loads.
        MyApplication.getSharedPrefs().saveString("playback_lang", "es")
        driver.tap("Houseplants 101"); driver.settle(4000)
        driver.tap("Updates"); driver.settle(4000)
        driver.tap("Read more"); driver.settle(4000)
        assertEquals("es", MyApplication.getSharedPrefs().getString("playback_lang", null))
    }
}
