/*
 * Drives the app under Robolectric through AppDriver to check the post-details screen. The first
 * test goes from the native feed into PostDetailsActivity. It searches the Compose semantics trees
 * depth-first for the post's formatted body and its media carousel, fires the carousel's click
 * action directly, and follows it into the full-screen viewer and then the video player. The
 * second test opens the activity with a post id of "-1" and expects it to finish with the generic
 * error toast. After each test the override flag is set back to false, since it lives on a shared
 * object that outlives the test.
 */
package zentalio.consumer.nativecommunity.postdetails

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.nativecommunity.feed.drag
import zentalio.consumer.nativecommunity.feed.openNativeFeed
import zentalio.consumer.nativecommunity.postdetails.compose.FullScreenMediaViewerActivity
import zentalio.consumer.videoplayer.VideoPlayerActivity
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class PostDetailsActivityTest {
    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    /**
     * The tall h2000dp screen gives the thread room to lay out its comments and replies, which the
     * assertions read from the screen dump without scrolling.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose lays out its nodes only with real graphics
    @Config(qualifiers = "h2000dp")
    fun aFeedPostShowsItsCommentsAndRepliesAndItsMediaFullScreen() {
        val driver = AppDriver()
        driver.openNativeFeed()
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        val screen = driver.screen()
        assertTrue(screen, driver.current is PostDetailsActivity)
        assertTrue(screen, screen.contains("Gorgeous! Keep it in bright indirect light.") && screen.contains("Thanks, will do!"))
        // The post's body comes as lexical data, where "new leaf!" is bold; the thread shows it formatted.
        fun body(n: SemanticsNode): AnnotatedString? = n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { it.text.startsWith("My monstera") } ?: n.children.firstNotNullOfOrNull(::body)
        // firstNotNullOf throws if no root holds a text starting with "My monstera", so a missing
        // body fails here rather than at the span check.
        val body = driver.composeRoots().firstNotNullOf { body(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Passes only if a bold span covers exactly the characters of "new leaf!", not merely some
        // bold text somewhere in the body.
        assertTrue(body.toString(), body.spanStyles.any { it.item.fontWeight == FontWeight.Bold && body.text.substring(it.start, it.end) == "new leaf!" })

        // The post's image and video open full screen; a swipe shows the video, which plays in the player.
        fun media(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("2 media items") == true }
            ?: n.children.firstNotNullOfOrNull(::media)
        fun clickable(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::clickable)
        // The click goes through the node's semantics action rather than a touch. It uses the
        // first clickable node found depth-first at or under the "2 media items" container, and
        // the !! fails the test if there is none.
        clickable(driver.composeRoots().firstNotNullOf { media(it.semanticsOwner.unmergedRootSemanticsNode) })!!.config[SemanticsActions.OnClick].action!!()
        driver.settle(2000)
        assertTrue(driver.current is FullScreenMediaViewerActivity)
        assertTrue(driver.screen().contains("compose 1/2"))
        // A negative x drag swipes left, paging the viewer from the first item to the second.
        driver.drag(-250f, 0f)
        assertTrue(driver.screen().contains("compose 2/2"))
        driver.tap("Play video")
        assertTrue(driver.current is VideoPlayerActivity)
    }

    @Test
    fun aPostIdOfMinusOneShowsTheToastAndCloses() {
        val activity = AppDriver().open(Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity::class.java).putExtra("post_id", "-1"))
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
