package zentalio.consumer.coursedetails

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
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
