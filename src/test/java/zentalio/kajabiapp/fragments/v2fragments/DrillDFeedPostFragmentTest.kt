/*
 * Opens a feed post from the community and adds a comment through the floating composer, then a
 * reply. Each text must appear on screen. LegacyHostTest clears the flag, dialogs and sign-in
 * afterward.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.R
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.MyHostActivity
import zentalio.kajabiapp.activities.openLegacyFeed
import zentalio.kajabiapp.activities.send
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class DrillDFeedPostFragmentTest : LegacyHostTest() {
    @Test
    fun aPostOpensWithItsCommentsAndTakesACommentAndAReply() {
        val driver = AppDriver().openLegacyFeed()
        driver.tap("What is the hardest plant you have kept alive?"); driver.settle(4000)
        assertTrue((driver.current as MyHostActivity).getCurrentFragment() is DrillDFeedPostFragment)
        // Comment is tapped before send, which types into the composer's field by its id and taps
        // its send button.
        driver.tap("Comment"); driver.settle(1000)
        driver.send("A fiddle leaf fig")
        assertTrue(driver.screen().contains("\"A fiddle leaf fig\""))
        driver.tap("Reply"); driver.settle(1000)
        driver.send("Same here")
        // The reply is looked for only after scrolling to the list's last row; adapter!! fails the
        // test if the list has no adapter.
        driver.current!!.findViewById<RecyclerView>(R.id.community_drill_down_recyclerview).run { scrollToPosition(adapter!!.itemCount - 1) } // as a user scrolls down
        driver.settle(500)
        val replied = driver.screen()
        // The screen dump is the failure message if the reply is absent.
        assertTrue(replied, replied.contains("\"Same here\""))
    }
}
