/*
 * Opens the feed's Topics tab and checks the topic names it lists. It then opens one topic and
 * checks that it shows that topic's post.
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
class TopicsFragmentTest : LegacyHostTest() {
    @Test
    fun topicsListsTheCommunitysTopicsAndATopicShowsItsPosts() {
        val driver = AppDriver().openLegacyFeed()
        driver.tap("Topics"); driver.settle(4000)
        assertTrue(driver.screen().contains("\"General\"") && driver.screen().contains("\"Wins\""))
        driver.tap("Wins"); driver.settle(4000)
        // Confirms the tap replaced the list with a TopicFragment instead of only changing text on
        // screen.
        assertTrue((driver.current as MyHostActivity).getCurrentFragment() is TopicFragment)
        val topic = driver.screen()
        // Also requires a post from another topic to be absent, so the topic view shows only its
        // own posts.
        assertTrue(topic, topic.contains("\"My monstera just opened a new leaf!\"") && !topic.contains("What is the hardest plant"))
    }
}
