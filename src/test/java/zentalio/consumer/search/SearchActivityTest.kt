/*
 * Tests search from a course's toolbar and search across the whole site, against the stub server.
 * The first test types two queries in turn into the first text field and reads the laid-out
 * screen: water must list one matching lesson and cactus must show the no-results text. The second
 * test navigates to search with no product at all.
 */
package zentalio.consumer.search

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.consumer.common.nav.ScreenNavigation.Destination
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.main.MainActivity
import zentalio.consumer.onboarding.logIn
import zentalio.consumer.onboarding.passCarousels
import zentalio.consumer.onboarding.typeInFirstField
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class SearchActivityTest {
    @Test
    fun theCoursesSearchListsMatchingLessonsOrNoResults() {
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("#btn3Icon") // the course toolbar's search
        assertTrue(driver.current is SearchActivity)
        driver.typeInFirstField("water")
        driver.settle(2000)
        val found = driver.laidOut()
        // Checking that a non-matching lesson is absent shows the list was filtered, not just
        // shown in full.
        assertTrue(found, found.contains("compose Watering Basics\n") && !found.contains("Repotting Step by Step"))
        driver.typeInFirstField("cactus")
        driver.settle(2000)
        val none = driver.laidOut()
        assertTrue(none, none.contains("compose No results found\n"))
    }

    // Search with no product opens the site-wide search instead of crashing.
    @Test
    fun searchWithoutAProductOpensTheSiteWideSearch() {
        val driver = AppDriver().apply { logIn(); passCarousels() }
        (driver.current as MainActivity).screenNavigation.navigate(Destination.Search(null))
        driver.settle()
        // The absence of a product_id extra on the intent marks the site-wide variant.
        assertTrue(driver.screen(), driver.current is SearchActivity && !driver.current!!.intent.hasExtra("product_id"))
    }
}
