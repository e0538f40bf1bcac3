/*
 * Shows a SimpleProgressBar over the tutorial screen, advances its bar by 100 and checks that the
 * dialog has closed.
 */
package zentalio.kajabiapp.dialogutils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.kajabiapp.activities.TutorialActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class SimpleProgressBarTest {
    @Test
    fun theProgressDialogShowsOverAScreenAndClosesWhenFull() {
        val driver = AppDriver()
        val activity = driver.open(TutorialActivity.createIntent(RuntimeEnvironment.getApplication()))
        // An anonymous subclass is made, and its context is also set to the activity before show.
        val dialog = object : SimpleProgressBar(activity) {}
        dialog.context = activity
        dialog.show(); driver.settle(300)
        assertTrue(dialog.isShowing)
        // The increment alone must close the dialog, since no settle runs before the check.
        dialog.progressBar.incrementProgressBy(100)
        assertFalse(dialog.isShowing)
    }
}
