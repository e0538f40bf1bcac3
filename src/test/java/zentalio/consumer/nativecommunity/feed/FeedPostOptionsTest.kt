/*
 * Signs the coach into the native feed and works through one post's options menu: copy link,
 * report and delete. It checks the copied link's exact form and the confirmation texts. Deleting
 * must set deletedAt on the post's server row, while the row itself stays and the post leaves the
 * feed.
 */
package zentalio.consumer.nativecommunity.feed

import android.content.ClipboardManager
import org.junit.After
import org.junit.Assert.assertEquals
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
class FeedPostOptionsTest {

    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    @Test
    fun copiesTheLinkReportsAndDeletesAPost() {
        val driver = AppDriver()
        driver.openNativeFeed("coach@example.test", "coach-pass-1")
        driver.tap("Collapse") // the pinned section folds, so the newest channel post's menu comes first
        driver.tap("options"); driver.tap("Copy link")
        // The copied link is read back from the first item of the system clipboard's primary clip.
        val clip = driver.current!!.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(System.getProperty("stub.server") + "/s/1/products/communities/plant-parents/circle/" +
            "9e000000-0000-4000-8000-000000000001/post/b0000000-0000-4000-8000-000000000003", clip)
        assertTrue(driver.screen().contains("compose Link copied"))

        driver.tap("options"); driver.tap("Report post")
        assertTrue(driver.screen().contains("compose Thank you for reporting."))

        // option taps the menu item, then the dialog's Delete button, and waits.
        driver.option("Delete")
        assertFalse(serverPost("b0000000-0000-4000-8000-000000000003")["deletedAt"].isJsonNull)
        assertFalse(driver.screen().contains("What is the hardest plant you have kept alive?"))
    }
}
