/*
 * Covers the module details screen in two ways. Reached from a course's details by tapping a
 * module, it must list the module's lessons and open one. Hosted alone as preview content in a
 * bare ComponentActivity with the app theme, it must draw its fixture module's title and post.
 */
package zentalio.consumer.moduledetails

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.lessondetails.LessonDetailsActivity
import zentalio.consumer.moduledetails.compose.ModuleDetailsFramePreviewContent
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class ModuleDetailsActivityTest {
    @Test
    fun listsTheModulesLessonsAndOpensOne() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        assertTrue(driver.current is ModuleDetailsActivity)
        val screen = driver.laidOut()
        assertTrue(screen.contains("compose Welcome to Houseplants 101\n") && screen.contains("compose Watering Basics\n"))
        driver.tap("Watering Basics")
        assertTrue(driver.current is LessonDetailsActivity)
        // Watering Basics is the second of the module's two lessons, so the lesson header reads
        // Lesson 2 of 2.
        assertTrue(driver.laidOut().contains("compose Getting Started · Lesson 2 of 2\n"))
    }

    @Test
    fun thePreviewDrawsItsFixtureModule() {
        val driver = AppDriver()
        // A plain ComponentActivity is opened through the driver, so the driver's screen dump can
        // read what setContent draws in it.
        val host = driver.open(Intent(RuntimeEnvironment.getApplication(), ComponentActivity::class.java)) as ComponentActivity
        host.setContent { AppTheme { ModuleDetailsFramePreviewContent() } } // as the screen hosts the frame
        driver.settle(300)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("compose Module with just posts\n") && screen.contains("compose First Post\n"))
    }
}
