/*
 * Searches inside a course. Each test opens the course from the products list, switches to its
 * Search tab and types into the search field. The first test checks the result count, a matching
 * lesson title and the empty-result message; the second checks a term containing an ampersand.
 * Every typing is followed by a settle so the request can return before the dump.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class SearchFragmentTest : LegacyHostTest() {
    @Test
    fun searchListsTheMatchingLessonAndSaysWhenNothingMatches() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        driver.tap("Search"); driver.settle(3000)
        // type only sets the field's text; running the search is left to the app's own listener.
        driver.type("#search_src_text", "soil"); driver.settle(3000)
        assertTrue(driver.screen().contains("\"1 result\""))
        assertTrue(driver.screen().contains("\"Choosing the Right Soil\""))
        driver.type("#search_src_text", "cactus"); driver.settle(3000)
        assertTrue(driver.screen().contains("\"No results found for cactus\""))
    }

    @Test
    fun searchSendsAnAmpersandAsPartOfTheTerm() {
        // the whole term reaches the server: "soil & pots" must not be cut to "soil "
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        driver.tap("Search"); driver.settle(3000)
        driver.type("#search_src_text", "soil & pots"); driver.settle(3000)
        // Expects the no-results message to carry the full term, ampersand and all.
        assertTrue(driver.screen().contains("\"No results found for soil & pots\""))
    }
}
