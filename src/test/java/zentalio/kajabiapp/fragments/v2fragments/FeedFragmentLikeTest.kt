/*
 * Checks that tapping the like-and-comment counter of a post nobody has liked makes it read one
 * like, then reads the screen dump after letting the app settle.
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
class FeedFragmentLikeTest : LegacyHostTest() {
    @Test
    fun tappingAPostsCountsLikesIt() {
        val driver = AppDriver().openLegacyFeed()
        assertTrue(driver.tap("0 Likes  0 Comments")) // the question nobody has liked yet
        driver.settle(3000)
        val screen = driver.screen()
        // Passes only if no "0 Likes" text remains and the quoted label "1 Like  0 Comments"
        // appears exactly twice in the dump. The dump is passed as the failure message.
        assertTrue(screen, !screen.contains("0 Likes") && Regex("\"1 Like  0 Comments\"").findAll(screen).count() == 2)
    }
}
