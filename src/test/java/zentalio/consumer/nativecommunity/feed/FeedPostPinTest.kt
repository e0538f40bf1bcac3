/*
 * Signs the coach into the native feed and toggles pins through the first post's options menu.
 * After each step it checks the matching timestamp on the post's server row: null when unpinned,
 * set when pinned. Unpinning the welcome post from the feed drops it below the newer channel
 * posts, which makes the next post first.
 */
package zentalio.consumer.nativecommunity.feed

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class FeedPostPinTest {

    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    @Test
    fun unpinsFromTheFeedAndPinsToTheChannelAndTheFeed() {
        val driver = AppDriver()
        driver.openNativeFeed("coach@example.test", "coach-pass-1")
        driver.option("Unpin from feed") // the pinned welcome post comes first
        assertTrue(serverPost("b0000000-0000-4000-8000-000000000001")["globalFeedPinnedAt"].isJsonNull)
        val feed = driver.screen() // now listed with the channel posts, after the newer ones
        // indexOf compares positions in the screen dump, so the welcome post must be drawn after
        // the monstera post.
        assertTrue(feed, feed.indexOf("Welcome to Plant Parents!") > feed.indexOf("My monstera just opened a new leaf!"))

        val hardest = "b0000000-0000-4000-8000-000000000003" // now the first post
        driver.option("Pin to General")
        assertFalse(serverPost(hardest)["channelPinnedAt"].isJsonNull)
        driver.option("Unpin from channel")
        assertTrue(serverPost(hardest)["channelPinnedAt"].isJsonNull)
        driver.option("Pin to feed")
        assertFalse(serverPost(hardest)["globalFeedPinnedAt"].isJsonNull)
        driver.tap("options")
        // The menu now offers Unpin from feed, which shows the app picked up the new pin.
        assertTrue(driver.screen().contains("compose Unpin from feed"))
    }
}
