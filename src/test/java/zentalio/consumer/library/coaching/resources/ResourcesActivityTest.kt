package zentalio.consumer.library.coaching.resources

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/**
 * Signs in and opens the resources of a seeded coaching session (by default the one with two) from its
 * detail screen; [add] then picks that action in the add sheet.
 */
internal fun AppDriver.openSessionResources(add: String? = null, sessionId: Long = 8202L, count: Int = 2) = apply {
    logIn()
    open(SessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), CoachingSession(8101L, sessionId)))
    settle(2000)
    tap("Resources ($count)")
    settle(2000)
    if (add != null) {
        tap("Add")
        tap(add)
    }
}

/** A session's resources list; a link added and then edited is stored and shows in the list. */
@RunWith(AppRunner::class)
class ResourcesActivityTest {
    @Test
    fun anAddedThenEditedLinkShowsInTheResources() {
        val driver = AppDriver().openSessionResources()
        assertEquals(ResourcesActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Plant light guide") && driver.screen().contains("Care plan"))

        driver.tap("Add")
        driver.tap("Add link")
        driver.type("Title", "Repotting video")
        driver.type("Link", "https://example.test/repot")
        driver.tap("Save")
        driver.settle(2000)
        assertTrue(driver.screen(), driver.screen().contains("Repotting video"))

        driver.tap("Repotting video")
        driver.tap("Edit") // in the resource's options
        driver.type("Title", "Repotting video, part 2")
        driver.tap("Save")
        driver.settle(2000)
        assertEquals(driver.screen(), ResourcesActivity::class.java, driver.current?.javaClass)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("Repotting video, part 2") && screen.lines().none { it.trim() == "compose Repotting video" }) // changed, not added
    }
}

/** A session without resources shows the empty state, whose add sheet adds a link that then fills the list. */
@RunWith(AppRunner::class)
class ResourcesEmptyTest {
    @Test
    fun aLinkAddedFromTheEmptyStateShowsInTheList() {
        val driver = AppDriver().openSessionResources(sessionId = 8201L, count = 0)
        assertTrue(driver.screen(), driver.screen().contains("No resources yet"))
        driver.tap("Add")
        driver.tap("Add link")
        driver.type("Title", "Pot sizes")
        driver.type("Link", "https://example.test/pots")
        driver.tap("Save")
        driver.settle(2000)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("Pot sizes") && !screen.contains("No resources yet"))
    }
}
