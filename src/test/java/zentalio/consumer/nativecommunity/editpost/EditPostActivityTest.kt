/*
 * Signs the coach into the native feed and opens the first post's options menu. It checks that
 * Edit post opens EditPostActivity carrying the pinned welcome post's id.
 */
package zentalio.consumer.nativecommunity.editpost

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.nativecommunity.feed.openNativeFeed
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class EditPostActivityTest {

    /**
     * The flag's enabled state lives on the enum constant and outlasts the case, so it is switched
     * back off.
     */
    @After
    fun flagOff() { ExperimentationFlag.NATIVE_COMMUNITIES_OVERRIDE_FF.enabled = false }

    @Test
    fun editFromTheOptionsMenuOpensTheAuthorsPost() {
        val driver = AppDriver()
        driver.openNativeFeed("coach@example.test", "coach-pass-1")
        driver.tap("options"); driver.tap("Edit post") // the author's pinned welcome post
        val edit = driver.current as EditPostActivity
        assertEquals("b0000000-0000-4000-8000-000000000001", edit.intent.getStringExtra("post_id"))
    }
}
