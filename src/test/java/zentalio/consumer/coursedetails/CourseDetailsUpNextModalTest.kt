package zentalio.consumer.coursedetails

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A locked module of a course that offers the upgrade opens the up-next modal; its close button (the third click) closes it. */
@RunWith(AppRunner::class)
class CourseDetailsUpNextModalTest {
    @Test
    fun aLockedModuleOpensTheUpNextModalAndItsCloseButtonClosesIt() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("3. Advanced Care")
        assertTrue(dialogTexts().toString(), "Upgrade to unlock" in dialogTexts())
        dialogNodes().first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        driver.settle()
        assertFalse(dialogTexts().toString(), "Upgrade to unlock" in dialogTexts())
        assertTrue(driver.current is CourseDetailsActivity)
    }
}
