package zentalio.consumer.library.coaching.resources

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import zentalio.consumer.library.coaching.common.domain.CoachingSession
import zentalio.consumer.library.coaching.sessiondetail.SessionDetailActivity
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** Presses the button with this text in the dialog on screen (the driver looks in the activity's window only). */
internal fun AppDriver.pressInDialog(text: String) {
    fun root(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun walk(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        ?: n.children.firstNotNullOfOrNull(::walk)
    var n = walk(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
    while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
    n.config[SemanticsActions.OnClick].action!!()
    settle()
}

/** Signs in and opens the resources of the seeded coaching session from its detail screen. */
internal fun AppDriver.openSessionResources() = apply {
    logIn()
    open(SessionDetailActivity.getIntent(RuntimeEnvironment.getApplication(), CoachingSession(8101L, 8202L)))
    settle(2000)
    tap("Resources (2)")
    settle(2000)
}

/** E2: a session's resources list; a link added and then edited is stored and shows in the list. */
@RunWith(AppRunner::class)
class ResourcesActivityTest {
    @Test
    fun anAddedThenEditedLinkShowsInTheResources() {
        val driver = AppDriver().openSessionResources()
        assertEquals(ResourcesActivity::class.java, driver.current?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Plant light guide") && driver.screen().contains("Care plan"))

        driver.tap("Add link")
        driver.type("Title", "Repotting video")
        driver.type("Link", "https://example.test/repot")
        driver.tap("Save")
        driver.settle(2000)
        assertTrue(driver.screen(), driver.screen().contains("Repotting video"))

        driver.tap("Repotting video")
        driver.pressInDialog("Edit") // in the resource's options
        driver.type("Title", "Repotting video, part 2")
        driver.tap("Save")
        driver.settle(2000)
        assertEquals(driver.screen(), ResourcesActivity::class.java, driver.current?.javaClass)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("Repotting video, part 2") && screen.lines().none { it.trim() == "compose Repotting video" }) // changed, not added
    }
}
