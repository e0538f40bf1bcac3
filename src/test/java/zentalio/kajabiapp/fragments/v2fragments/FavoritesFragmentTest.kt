/*
 * Stars the first lesson and checks that Favorites lists it by its title row. Tapping that row and
 * confirming the dialog must leave the empty message showing. LegacyHostTest resets shared state
 * afterward.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.confirmDialog
import zentalio.kajabiapp.activities.openFirstLesson
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class FavoritesFragmentTest : LegacyHostTest() {
    @Test
    fun aStarredLessonIsListedInFavoritesUntilItIsRemoved() {
        val driver = AppDriver().openFirstLesson()
        driver.tap("#app_bar_right_iv_placeholder"); driver.settle(3000) // the lesson's star
        driver.tap("Favorites"); driver.settle(4000)
        // The id prefix ties the title to the row's title view, not to the same words elsewhere on
        // screen.
        assertTrue(driver.screen().contains("#adapter_comment_row_title_tv \"Welcome to Houseplants 101\""))
        driver.tap("Welcome to Houseplants 101")
        // Confirming taps the dialog's positive button, after which the list must be empty.
        driver.confirmDialog()
        assertTrue(driver.screen().contains("\"No favorites yet\""))
    }
}
