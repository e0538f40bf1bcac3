/*
 * Opens a podcast product from the products list. It checks that the host shows a PodcastFragment
 * with the product's title and its episode count.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PodcastFragmentTest : LegacyHostTest() {
    @Test
    fun aPodcastProductOpensThePodcastWithItsEpisodeCount() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("The Green Thumb Podcast"); driver.settle(5000)
        assertTrue((driver.current as MyHostActivity).getCurrentFragment() is PodcastFragment)
        val screen = driver.screen()
        // The id prefix requires the title in the podcast_fragment_title_tv view, not just any
        // view with that text. "3 episodes" must be a view's entire text.
        assertTrue(screen.contains("#podcast_fragment_title_tv \"The Green Thumb Podcast\"") && screen.contains("\"3 episodes\""))
    }
}
