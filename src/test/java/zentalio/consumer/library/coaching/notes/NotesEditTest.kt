/*
 * Opens a coaching session's notes screen and checks that Delete appears only in edit mode. Edit
 * shows Delete and Save, and Cancel hides Delete again. In edit mode, Add must open
 * MyWebViewActivity.
 */
package zentalio.consumer.library.coaching.notes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.mywebview.MyWebViewActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** The notes frame's edit mode (delete, add, save, cancel); add opens the member's note page. */
@RunWith(AppRunner::class)
class NotesEditTest {
    @Test
    fun editModeShowsDeleteAndAddOpensTheMembersNote() {
        val driver = AppDriver().apply { logIn() }
        driver.open(SessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), CoachingSession(8101L, 8202L)))
        driver.settle(2000)
        driver.tap("Notes")
        // Delete must be absent before edit mode, so the later checks prove that Edit adds it.
        assertFalse(driver.screen(), driver.screen().contains("Delete"))
        driver.tap("Edit")
        assertTrue(driver.screen(), driver.screen().contains("Delete") && driver.screen().contains("Save"))
        driver.tap("Cancel")
        // Cancel leaves edit mode, so Delete is gone again.
        assertFalse(driver.screen(), driver.screen().contains("Delete"))
        driver.tap("Edit")
        driver.tap("Add")
        driver.settle(2000)
        assertEquals(MyWebViewActivity::class.java, driver.current?.javaClass)
    }
}
