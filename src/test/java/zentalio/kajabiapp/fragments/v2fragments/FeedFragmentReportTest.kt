/*
 * Reports a post through its popup menu and a confirm dialog. It then checks that the report
 * reached the server by reading the stub server's state.
 */
package zentalio.kajabiapp.fragments.v2fragments

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import zentalio.kajabiapp.activities.LegacyHostTest
import zentalio.kajabiapp.activities.confirmDialog
import zentalio.kajabiapp.activities.openLegacyFeed
import zentalio.kajabiapp.activities.pickPopupItem
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class FeedFragmentReportTest : LegacyHostTest() {
    @Test
    fun aMemberReportsSomeoneElsesPost() {
        val driver = AppDriver().openLegacyFeed()
        driver.tap("#adapter_comment_row_menu_iv"); pickPopupItem("Report"); driver.settle(1000) // the coach's welcome post
        driver.confirmDialog()
        // Fetches the state dump from the URL in the stub.server system property and keeps the
        // text from the reports key onward. An id appearing earlier in the dump therefore can't
        // satisfy the check.
        val reports = java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText().substringAfter("\"reports\"")
        assertTrue(reports, reports.contains("\"post_id\":\"b0000000-0000-4000-8000-000000000001\""))
    }
}
