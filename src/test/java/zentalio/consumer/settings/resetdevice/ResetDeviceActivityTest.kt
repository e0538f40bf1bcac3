package zentalio.consumer.settings.resetdevice

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import zentalio.consumer.onboarding.welcome.branded.WelcomeActivity
import zentalio.consumer.settings.consumer.openConsumerSettings
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Reset device, confirmed in its dialog, clears the device and starts the app over signed out. */
@RunWith(AppRunner::class)
class ResetDeviceActivityTest {
    /** Taps the Compose node with this text (or its clickable parent) in these roots. */
    private fun tapIn(roots: List<ViewRootForTest>, text: String) {
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } ?: n.children.firstNotNullOfOrNull(::find)
        var node = roots.firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** The Compose root of the dialog on screen (its own window). */
    private fun dialogRoot(): ViewRootForTest {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        return root(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }

    @Test
    fun confirmingStartsOver() {
        val driver = AppDriver().openConsumerSettings()
        driver.tap("Reset device")
        assertEquals(ResetDeviceActivity::class.java, driver.current?.javaClass)
        tapIn(driver.composeRoots(), "Reset device") // its button (the toolbar's title has the same text)
        driver.settle()
        tapIn(listOf(dialogRoot()), "Sign out")
        driver.settle(4000)
        assertEquals(WelcomeActivity::class.java, driver.current?.javaClass)
        assertEquals(-1L, SiteUtilities.getSelectedSiteId())
    }
}
