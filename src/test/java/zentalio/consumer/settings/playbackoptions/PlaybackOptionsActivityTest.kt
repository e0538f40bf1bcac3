/*
 * Finds the playback options screen's toggles through Compose semantics and flips each one once by
 * invoking its click action. It then leaves and reopens the screen and expects every toggle to
 * read the opposite of its first state.
 */
package zentalio.consumer.settings.playbackoptions

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.settings.consumer.openConsumerSettings
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Continuous playback and autoplay, switched in the playback options, are still set when reopened. */
@RunWith(AppRunner::class)
class PlaybackOptionsActivityTest {
    /** The screen's switches (they carry no text of their own). */
    private fun AppDriver.switches(): List<SemanticsNode> {
        // Collects every node that has a toggleable state in depth-first order, so index i names
        // the same switch across reads of an unchanged layout.
        fun walk(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + n.children.flatMap(::walk)
        return composeRoots().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun AppDriver.states() = switches().map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    @Test
    fun bothSwitchesPersist() {
        val driver = AppDriver().openConsumerSettings()
        driver.tap("Playback options")
        assertEquals(PlaybackOptionsActivity::class.java, driver.current?.javaClass)
        val before = driver.states()
        assertEquals(2, before.size)
        // Each switch is found again before its click, and each click is followed by a settle so
        // the new state can take effect.
        repeat(2) { i -> driver.switches()[i].config[SemanticsActions.OnClick].action!!(); driver.settle(500) }
        driver.back()
        driver.tap("Playback options")
        // For example, a first reading of [false, true] must read [true, false] after reopening.
        assertEquals(before.map { !it }, driver.states())
    }
}
