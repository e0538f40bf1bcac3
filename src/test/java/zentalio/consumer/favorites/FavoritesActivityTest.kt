/*
 * Seeds one favourite by posting straight to the server's favorites endpoint with the signed-in
 * bearer token, then opens the favorites screen from the course toolbar. The list must show that
 * lesson and not the other one. A long press on it, then Remove in the dialog, must leave no
 * favorite set to true in the server's state and must show the empty message. actionOf searches
 * Compose roots under any view, because the long-click target is in the activity's window and
 * Remove is in the dialog's own window.
 */
package zentalio.consumer.favorites

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import zentalio.consumer.coursedetails.laidOut
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.start.AppDriver
import zentalio.start.AppRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AppRunner::class)
class FavoritesActivityTest {
    /**
     * This is read on each use, and the system property holds the base URL of the test server.
     */
    private val stub get() = System.getProperty("stub.server")

    /** The action of the node with this text in the window of [root], or of its nearest parent that has one. */
    private fun <T> actionOf(root: View, text: String, key: SemanticsPropertyKey<T>): T? {
        // Collects every Compose root in the view tree, depth first, including nested ones.
        fun composeRoots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } ?: n.children.firstNotNullOfOrNull(::find)
        val node = composeRoots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Walks from the text node up through its parents, so a text inside a clickable row yields
        // the row's action. The result is null if no node has the text or no node up the chain has
        // the key.
        return generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(key) }
    }

    @Test
    fun theCoursesFavoritesListTheFavouritedLessonAndRemovingOneUpdatesTheServer() {
        val driver = AppDriver().apply { logIn() }
        (URL("$stub/api/mobile/v2/sites/1/products/2001/posts/4002/favorites").openConnection() as HttpURLConnection).run {
            // Reading responseCode sends the request and waits for the answer, and the value
            // itself is not used.
            requestMethod = "POST"; setRequestProperty("Authorization", "Bearer " + SelectedSiteSingleton.getInstance().bearerToken); responseCode
        }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("#btn1Icon") // the course toolbar's favorites
        assertTrue(driver.current is FavoritesActivity)
        // The favorites list loads from the server, so the test waits longer before reading it.
        driver.settle(2000)
        val list = driver.laidOut()
        assertTrue(list, list.contains("compose Watering Basics\n") && !list.contains("Welcome to Houseplants 101"))
        actionOf(driver.current!!.window.decorView, "Watering Basics", SemanticsActions.OnLongClick)!!.action!!()
        driver.settle(500)
        // The search starts at the latest dialog's decor view because Remove lives in that
        // dialog's window.
        actionOf(ShadowDialog.getLatestDialog().window!!.decorView, "Remove", SemanticsActions.OnClick)!!.action!!()
        driver.settle(2000)
        val state = URL("$stub/__stub/state").readText()
        // Any favorite still true in the server's state fails the test and prints that state.
        assertTrue(state, !Regex("\"favorite\":true").containsMatchIn(state))
        assertTrue(driver.laidOut().contains("compose No favorites yet\n"))
    }
}
