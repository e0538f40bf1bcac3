package zentalio.consumer.rich_text

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The rich-text demo takes typed text and, on Send, shows it as a message. Nothing in the app hosts the demo, so a plain activity does. */
@RunWith(AppRunner::class)
class KJDemoScreenTest {
    @Test
    fun typedTextIsSentAndShown() {
        val driver = AppDriver()
        val host = driver.open(Intent(RuntimeEnvironment.getApplication(), ComponentActivity::class.java)) as ComponentActivity
        host.setContent { KJDemoBasicScreen {} }
        driver.settle(300)
        fun field(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.SetText in it.config } ?: n.children.firstNotNullOfOrNull(::field)
        driver.composeRoots().firstNotNullOf { field(it.semanticsOwner.unmergedRootSemanticsNode) }.config[SemanticsActions.SetText].action!!(AnnotatedString("Hello garden")) // the editor has no label
        driver.settle(300)
        assertTrue(driver.tap("Send"))
        val screen = driver.screen()
        assertEquals(screen, listOf("compose Hello garden"), screen.lines().filter { "Hello garden" in it }.map { it.trim() }) // sent; the editor is cleared
    }
}
