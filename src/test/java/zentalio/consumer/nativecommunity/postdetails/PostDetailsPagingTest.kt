package zentalio.consumer.nativecommunity.postdetails

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import zentalio.consumer.coursedetails.scrolledToEnd
import zentalio.consumer.nativecommunity.feed.drag
import zentalio.consumer.nativecommunity.feed.openNativeFeed
import zentalio.consumer.nativecommunity.feed.insertPost
import zentalio.consumer.nativecommunity.feed.option
import zentalio.consumer.nativecommunity.feed.serverPost
import zentalio.consumer.nativecommunity.feed.SignedInCommunityTest
import zentalio.consumer.nativecommunity.feed.serverRows
import zentalio.start.AppDriver

/** Frames come as the clock moves from the start: page 2 waits 500 ms after the tap. */
abstract class PacedPostDetailsTest : SignedInCommunityTest() {
    @Before
    fun pacedFrames() = ShadowChoreographer.setPaused(true)
}

class PostDetailsPagingTest : PacedPostDetailsTest() {
    @Test
    fun pagesTheRepliesOfACommentThenDeletesThePost() {
        val driver = AppDriver()
        driver.openNativeFeed()
        // The coach's comment gets eleven more replies on the server (twelve in all; a replies page holds ten).
        for (i in 1..11) insertPost("parentPostId", "b0000000-0000-4000-8000-000000000011", "Leaf $i")
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        val thread = driver.screen()
        assertTrue(thread, thread.contains("Thanks, will do!") && !thread.contains("Leaf 2\n"))
        assertTrue(driver.tap("View 10 replies")); driver.settle(3000) // page 1 of the replies
        val replies = driver.scrolledToEnd() // scrolling with the thread in view asks for page 2
        assertTrue(replies, replies.contains("compose Leaf 9\n") && replies.contains("compose Leaf 11\n"))

        driver.option("Delete") // the post's own options
        assertFalse(serverPost("b0000000-0000-4000-8000-000000000002")["deletedAt"].isJsonNull)
        assertFalse(driver.current is PostDetailsActivity)
    }

    @Test
    fun scrollingToTheEndOfAThreadLoadsTheNextPageOfComments() {
        // the last visible comment, not the first, decides when page 2 is asked for
        val driver = AppDriver()
        driver.openNativeFeed()
        // The monstera post gets twelve more comments (thirteen in all; a comments page holds ten).
        for (i in 1..12) insertPost("parentPostId", "b0000000-0000-4000-8000-000000000002", "Extra $i")
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        driver.scrolledToEnd(); driver.settle(3000)
        val thread = driver.scrolledToEnd()
        assertTrue(thread, thread.contains("compose Extra 12\n"))
    }
}

class PostDetailsReplyPagingTest : PacedPostDetailsTest() {
    @Test
    fun scrollingToTheEndOfALaterThreadLoadsItsNextPageOfReplies() {
        // the thread's last reply row, wherever comments without replies put it, decides when its page 2 is asked for
        val driver = AppDriver()
        driver.openNativeFeed()
        // Thirteen more comments (two comment pages); the tenth comment of all gets eleven replies (two reply pages).
        for (i in 1..13) insertPost("parentPostId", "b0000000-0000-4000-8000-000000000002", "Extra $i")
        val thread = serverRows("c_posts").single { it["message"].asString == "Extra 9" }["id"].asString
        for (i in 1..11) insertPost("parentPostId", thread, "Sprout $i")
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        driver.scrolledToEnd(); driver.settle(3000) // comment page 2
        driver.scrolledToEnd()
        assertTrue(driver.tap("View 9 replies")); driver.settle(3000) // page 1 of the replies
        driver.drag(0f, 600f) // back up a little, then down to the thread's last reply
        val replies = driver.scrolledToEnd()
        assertTrue(replies, replies.contains("compose Sprout 11\n"))
    }
}

class PostDetailsRefreshTest : PacedPostDetailsTest() {
    @Test
    fun aFailedRefreshShowsTheThreadAgain() {
        // a pull to refresh that brings nothing puts back the comments instead of loading for ever
        val driver = AppDriver()
        driver.openNativeFeed()
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        // Meanwhile the app's community session ends on the server: its tokens are renewed elsewhere.
        (java.net.URL(System.getProperty("stub.server") + "/v1/graphql").openConnection() as java.net.HttpURLConnection).run {
            val refresh = zentalio.kajabiapp.misc.MyApplication.getSharedPrefs().getString("community_refresh_token", null)
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("{\"query\":\"query { refreshAuthToken(input: {refreshToken: \\\"$refresh\\\"}) { idToken } }\"}".toByteArray()) }
            inputStream.close()
        }
        driver.drag(0f, 900f); driver.settle(3000) // pull down to refresh
        val thread = driver.screen()
        assertTrue(thread, driver.current is PostDetailsActivity && thread.contains("Gorgeous! Keep it in bright indirect light."))
    }
}
