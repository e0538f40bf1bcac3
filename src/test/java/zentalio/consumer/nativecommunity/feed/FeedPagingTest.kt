package zentalio.consumer.nativecommunity.feed

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.coursedetails.scrolledToEnd
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedPagingTest {

    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    @Test
    fun pullToRefreshLoadsNewPostsAndScrollingLoadsTheNextPage() {
        val driver = AppDriver()
        driver.openNativeFeed()
        // Meanwhile ten new posts reach the server (a page holds ten), with the token the app was given.
        for (i in 1..10) insertPost("channelId", "9e000000-0000-4000-8000-000000000001", "Tip $i")
        driver.drag(0f, 900f) // pull down to refresh
        driver.scrolledToEnd() // near the end the next page loads
        val end = driver.scrolledToEnd()
        // The oldest new post ends page 1; the older posts of page 2 follow it.
        assertTrue(end, end.contains("compose Tip 1\n") && end.contains("My monstera just opened a new leaf!"))
    }
}
