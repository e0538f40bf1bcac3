/*
 * Takes one member through a post's whole life in the feed: writing it from the composer, editing
 * it and deleting it through the row's popup menu. Each step lets the driver settle before the
 * screen dump is checked. The assertions match quoted text because the dump wraps each view's text
 * in quotes.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.confirmDialog
import zentalio.kajabiapp.activities.openLegacyFeed
import zentalio.kajabiapp.activities.pickPopupItem
import zentalio.kajabiapp.activities.send
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class FeedFragmentPostTest : LegacyHostTest() {
    @Test
    fun aMemberWritesEditsAndDeletesAPost() {
        val driver = AppDriver().openLegacyFeed()
        driver.tap("Write something…"); driver.settle(1000)
        driver.send("Repotted my pothos today")
        assertTrue(driver.screen().contains("\"Repotted my pothos today\""))
        // findView returns the first visible match in window order, so the menu icon tapped
        // belongs to the top row.
        driver.tap("#adapter_comment_row_menu_iv"); pickPopupItem("Edit"); driver.settle(1000) // the new post heads the feed
        driver.send("Repotted my pothos and my fern today")
        assertTrue(driver.screen().contains("\"Repotted my pothos and my fern today\""))
        driver.tap("#adapter_comment_row_menu_iv"); pickPopupItem("Delete"); driver.settle(1000)
        driver.confirmDialog()
        // Matching only the shared prefix catches both the original and the edited wording.
        assertFalse(driver.screen().contains("Repotted my pothos"))
    }
}
