/*
 * Opens the legacy products list and goes into a course and then one module row of its outline. It
 * checks that ModuleActivity lists the module's three lessons, then opens one lesson's details.
 */
package zentalio.consumer.module

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.lessondetails.LessonDetailsActivity
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.openLegacyProducts
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class ModuleActivityTest : LegacyHostTest() {
    @Test
    fun aModuleRowOfTheOutlineListsItsLessonsAndOpensOne() {
        val driver = AppDriver().openLegacyProducts()
        driver.tap("Houseplants 101"); driver.settle(4000)
        driver.tap("Growing Further"); driver.settle(3000)
        assertTrue(driver.current is ModuleActivity)
        val screen = driver.screen()
        // Each title is looked for wrapped in double quotes, as this screen's dump shows it, not
        // in the compose-prefixed form used elsewhere.
        assertTrue(screen, listOf("Choosing the Right Soil", "Repotting Step by Step", "Plant Care Quiz").all { "\"$it\"" in screen })
        driver.tap("Repotting Step by Step"); driver.settle(4000)
        assertEquals(LessonDetailsActivity::class.java, driver.current!!.javaClass)
        assertTrue(driver.screen().contains("Repotting Step by Step"))
    }
}
