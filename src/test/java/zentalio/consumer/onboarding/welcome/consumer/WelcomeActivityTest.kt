/*
 * Opens the consumer welcome pager directly and swipes one page by invoking the pager's Compose
 * scroll action. It then checks both the view model's page index and the second page's drawn text,
 * before Get started leads to email onboarding.
 */
package zentalio.consumer.onboarding.welcome.consumer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.kajabiapp.activities.EnterEmailOnboardingActivity
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class WelcomeActivityTest {
    @Test
    fun swipesThroughThePagesAndGetStartedOpensEmailOnboarding() {
        val driver = AppDriver()
        val app = RuntimeEnvironment.getApplication()
        val activity = driver.open(Intent(app, WelcomeActivity::class.java)) as WelcomeActivity
        assertTrue(driver.screen().contains("All your sites in one place"))

        // a swipe, as the pager's scroll action
        var root: ViewRootForTest? = null
        // Walks the view tree depth-first and keeps the last ViewRootForTest it meets, which gives
        // access to the Compose semantics tree.
        fun collect(v: View) { if (v is ViewRootForTest) root = v; if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(activity.window.decorView)
        // Returns the first node in depth-first order that offers ScrollBy, and takes it as the
        // pager.
        fun pager(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: n.children.firstNotNullOfOrNull(::pager)
        val node = pager(root!!.semanticsOwner.unmergedRootSemanticsNode)!!
        // Scrolling horizontally by one full node width moves the pager exactly one page, so the
        // expected index afterwards is 1.
        node.config[SemanticsActions.ScrollBy].action!!(node.size.width.toFloat(), 0f)
        driver.settle(500)
        assertEquals(1, activity.welcomeViewModel.currentPageLiveData.value)
        assertTrue(driver.screen().contains(app.getString(zentalio.kajabiapp.R.string.pager_adapter_screen_2)))

        driver.tap("Get started")
        assertEquals(EnterEmailOnboardingActivity::class.java, driver.current?.javaClass)
    }
}
