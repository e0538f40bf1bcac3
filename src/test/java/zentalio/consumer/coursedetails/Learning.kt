package zentalio.consumer.coursedetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import zentalio.start.AppDriver

/** Opens a screen by the intent ScreenNavigation builds for it. */
fun AppDriver.openScreen(name: String, vararg extras: Pair<String, Long>) =
    open(Intent().setClassName(RuntimeEnvironment.getApplication(), name).apply { extras.forEach { (k, v) -> putExtra(k, v) } }).also { laidOut() }

/** Lets the screen settle (the driver lays out Compose on each frame) and reads it. */
fun AppDriver.laidOut(): String {
    settle(300)
    return screen()
}

/** Scrolls each lazy list on the screen to its last row, as a user swiping up would, and reads the screen. */
fun AppDriver.scrolledToEnd(): String {
    fun scroll(n: SemanticsNode) {
        n.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100_000f)
        n.children.forEach(::scroll)
    }
    composeRoots().forEach { scroll(it.semanticsOwner.unmergedRootSemanticsNode) }
    return laidOut()
}

/** The Compose nodes of the dialog on screen (Compose dialogs open their own window), laid out. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun dialogNodes(): List<SemanticsNode> {
    fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    val r = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root) ?: return emptyList()
    r.measureAndLayoutForTest()
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return all(r.semanticsOwner.unmergedRootSemanticsNode)
}

fun dialogTexts(): List<String> = dialogNodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

/** Taps the node with this text in the Compose dialog on screen (or its nearest clickable parent). */
fun AppDriver.tapInDialog(text: String) {
    var n = dialogNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!()
    settle()
}
