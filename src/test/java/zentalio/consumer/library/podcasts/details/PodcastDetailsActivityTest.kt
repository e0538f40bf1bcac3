/*
 * Opens a podcast's details screen by class name with podcast_id 7501 for a signed-in member. It
 * checks that the podcast and one episode are laid out, then opens that episode's details and its
 * transcript.
 */
package zentalio.consumer.library.podcasts.details

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PodcastDetailsActivityTest {
    @Test
    fun listsTheEpisodesAndOpensOneWithItsTranscript() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.library.podcasts.details.PodcastDetailsActivity", "podcast_id" to 7501L)
        val screen = driver.laidOut()
        // Each expected text carries the compose prefix and a trailing newline, so it must end the
        // dumped line rather than only begin it.
        assertTrue(screen, screen.contains("compose The Green Thumb Podcast\n") && screen.contains("compose Light, Explained\n"))
        driver.tap("Light, Explained")
        assertTrue(driver.current is EpisodeDetailsActivity)
        assertTrue(driver.laidOut().contains("compose Why your plants lean to the window.\n"))
        driver.tap("Episode transcript")
        assertTrue(driver.laidOut().contains("Plants lean toward the window because they grow toward light."))
    }
}
