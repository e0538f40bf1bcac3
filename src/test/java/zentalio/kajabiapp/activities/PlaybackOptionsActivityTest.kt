/*
 * Reads both switch states, flips each by tapping, leaves with back and reopens the screen, then
 * expects both states inverted. Comparing against inverted starting values keeps the test valid
 * whatever the stored defaults are. The @After method restores the rebase flag that
 * openLegacySettings turned off.
 */
package zentalio.kajabiapp.activities

import android.widget.CompoundButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.kajabiapp.R
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Autoplay and continuous play, switched in the legacy playback options, are still set when reopened. */
@RunWith(AppRunner::class)
class PlaybackOptionsActivityTest {
    @After
    fun tearDown() { ExperimentationFlag.REBASE_ROOT.enabled = true }

    /**
     * Returns the autoplay state then the continuous state from the current activity; the !! fails
     * the test if no activity is current.
     */
    private fun AppDriver.switches() = listOf(R.id.playback_options_activity_autoplay_switch, R.id.playback_options_activity_continuous_playback_switch)
        .map { current!!.findViewById<CompoundButton>(it).isChecked }

    @Test
    fun bothSwitchesPersist() {
        val driver = AppDriver().openLegacySettings()
        driver.tap("Playback options")
        assertEquals(driver.screen(), PlaybackOptionsActivity::class.java, driver.current?.javaClass)
        val before = driver.switches()
        driver.tap("#playback_options_activity_autoplay_switch")
        driver.tap("#playback_options_activity_continuous_playback_switch")
        driver.back()
        driver.tap("Playback options")
        // For example, before [true, false] must come back as [false, true].
        assertEquals(before.map { !it }, driver.switches())
    }
}
