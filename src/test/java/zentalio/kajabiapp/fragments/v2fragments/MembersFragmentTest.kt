/*
 * Opens the feed's Members tab and checks that both seeded members are listed by name.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openLegacyFeed
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class MembersFragmentTest : LegacyHostTest() {
    @Test
    fun membersListsTheCommunitysMembersByName() {
        val driver = AppDriver().openLegacyFeed()
        driver.tap("Members"); driver.settle(4000)
        // The quotes make each name match a view's whole text, not part of a longer one.
        assertTrue(driver.screen().contains("\"Mia Member\"") && driver.screen().contains("\"Carl Coach\""))
    }
}
