/*
 * Opens the white screen activity directly and checks three things: its root content view has a
 * plain white background, it has no children, and the activity stays open.
 */
package zentalio.consumer.whitescreen

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class WhiteScreenActivityTest {
    @Test
    fun showsABlankWhiteScreen() {
        val driver = AppDriver()
        val activity = driver.open(Intent(RuntimeEnvironment.getApplication(), WhiteScreenActivity::class.java))
        // android.R.id.content holds the activity's own layout, and its first child is the root
        // view the activity set.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(Color.WHITE, (content.background as ColorDrawable).color)
        assertEquals(0, content.childCount)
        assertFalse(activity.isFinishing)
    }
}
