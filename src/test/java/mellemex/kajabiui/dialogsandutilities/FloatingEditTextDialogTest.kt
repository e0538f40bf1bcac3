/*
 * Checks the floating edit-text dialog's clear icon: it appears once text is typed, and tapping it
 * empties the field and hides the icon again.
 */
package mellemex.kajabiui.dialogsandutilities

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.kajabiapp.activities.TutorialActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class FloatingEditTextDialogTest {
    @Test
    fun typedTextShowsTheClearIconAndTappingItEmptiesTheField() {
        val driver = AppDriver()
        val activity = driver.open(TutorialActivity.createIntent(RuntimeEnvironment.getApplication()))
        // An empty anonymous subclass is enough to build the dialog, hosted on the tutorial
        // activity.
        val dialog = object : FloatingEditTextDialog(activity) {}
        dialog.show(); driver.settle(300)
        driver.type("Write a comment…", "Hello")
        assertEquals(View.VISIBLE, dialog.clearIcon.visibility)
        // The icon is tapped by its view id, not by text.
        driver.tap("#floating_edit_text_iv")
        assertEquals("", dialog.editText.text.toString())
        assertEquals(View.GONE, dialog.clearIcon.visibility)
        dialog.dismiss()
    }
}
