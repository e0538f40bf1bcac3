/*
 * Checks that the podcast details screen first lists only the first season's episodes. Once Season
 * 2 is chosen from the picker, it must list only the second season's episodes under that label.
 */
package zentalio.consumer.library.podcasts.details

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PodcastSeasonPickerTest {
    @Test
    fun pickingTheSecondSeasonListsItsEpisodes() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.library.podcasts.details.PodcastDetailsActivity", "podcast_id" to 7501L)
        val first = driver.laidOut()
        assertTrue(first, first.contains("compose Light, Explained\n") && !first.contains("Pests and What to Do"))
        // The first tap is on the current season's label; the second chooses the other season.
        driver.tap("Season 1")
        driver.tap("Season 2")
        val second = driver.laidOut()
        assertTrue(second, second.contains("compose Season 2\n") && second.contains("compose Pests and What to Do\n") &&
            !second.contains("Light, Explained") && !second.contains("compose Season 1\n"))
    }
}
