/*
 * Goes from the community feed through Topics and the Wins topic to a post. The topic post detail
 * fragment must open with the post's comment. LegacyHostTest resets the shared flag, dialogs and
 * sign-in afterward.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.openLegacyFeed
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class DrillDTopicPostFragmentTest : LegacyHostTest() {
    @Test
    fun aTopicsPostOpensWithItsComments() {
        val driver = AppDriver().openLegacyFeed()
        driver.tap("Topics"); driver.settle(4000)
        driver.tap("Wins"); driver.settle(4000)
        driver.tap("My monstera just opened a new leaf!"); driver.settle(4000)
        // The same post reached through search opens DrillDCommunitySearchPostFragment instead, so
        // the entry path decides the fragment class.
        assertTrue((driver.current as MyHostActivity).getCurrentFragment() is DrillDTopicPostFragment)
        assertTrue(driver.screen().contains("\"Gorgeous! Keep it in bright indirect light.\"")) // its comment
    }
}
