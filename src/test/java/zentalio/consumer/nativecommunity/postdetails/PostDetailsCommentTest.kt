/*
 * Signed-in community tests that act on the monstera post's thread and check the stub server's
 * tables through serverRows. One reacts to the post and deletes the member's own reply. The other
 * first sets that reply's message to null with a direct GraphQL mutation, then deletes it the same
 * way. tapLast fires the click of the last matching node, because its labels appear more than once
 * on screen.
 */
package zentalio.consumer.nativecommunity.postdetails

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import zentalio.consumer.nativecommunity.feed.openNativeFeed
import zentalio.consumer.nativecommunity.feed.SignedInCommunityTest
import zentalio.consumer.nativecommunity.feed.serverRows
import zentalio.start.AppDriver

class PostDetailsCommentTest : SignedInCommunityTest() {
    @Test
    fun reactsToThePostAndDeletesTheMembersReply() {
        val driver = AppDriver()
        driver.openNativeFeed()
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        assertTrue(driver.tap("Inspired")); driver.settle(2000) // the post's reaction button
        // The reaction must be stored against the post's id and for a user id ending in 501.
        assertTrue(serverRows("c_reactions").any { it["reactableId"].asString == "b0000000-0000-4000-8000-000000000002" && it["userId"].asString.endsWith("501") })

        driver.tapLast("Report")
        driver.tap("Delete")
        driver.tapLast("Delete comment")
        // The reply's row must be gone from c_posts altogether.
        assertFalse(serverRows("c_posts").any { it["id"].asString == "b0000000-0000-4000-8000-000000000012" })
        assertFalse(driver.screen().contains("Thanks, will do!"))
    }
}

class PostDetailsCommentWithoutTextTest : SignedInCommunityTest() {
    @Test
    fun deletesTheMembersReplyThatHasNoTextBody() {
        // a reply without a message (an attachment-only one) still asks to confirm and is deleted
        val driver = AppDriver()
        driver.openNativeFeed()
        (java.net.URL(System.getProperty("stub.server") + "/v1/graphql").openConnection() as java.net.HttpURLConnection).run {
            // The token is read only after the feed is open. A null token would be sent as the
            // text "Bearer null".
            val token = zentalio.kajabiapp.misc.MyApplication.getSharedPrefs().getString("community_id_token", null)
            requestMethod = "POST"; doOutput = true; setRequestProperty("Authorization", "Bearer $token")
            outputStream.use { it.write("{\"query\":\"mutation { updateChannelPostByPk(primaryKeys: {id: \\\"b0000000-0000-4000-8000-000000000012\\\"}, set: {message: null}) { id } }\"}".toByteArray()) }
            // Reading the response makes the request go out, and HttpURLConnection throws on an
            // error status here, so a refused mutation fails the test.
            inputStream.close()
        }
        driver.tap("My monstera just opened a new leaf!"); driver.settle(3000)
        driver.tapLast("Report")
        driver.tap("Delete")
        driver.tapLast("Delete comment")
        assertFalse(serverRows("c_posts").any { it["id"].asString == "b0000000-0000-4000-8000-000000000012" })
    }
}

// The last of the same words: the member's own reply's options (after the coach's comment's), the dialog's button (after its title).
private fun AppDriver.tapLast(label: String) {
    fun nodes(n: SemanticsNode): List<SemanticsNode> = (if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) listOf(n) else emptyList()) + n.children.flatMap(::nodes)
    // Nodes are collected parent before children, so last() is the latest match in tree order. It
    // throws if nothing matches.
    var n: SemanticsNode? = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.last()
    // Climbs from the matched node to its nearest ancestor with a click action, since the text
    // itself may not be clickable. n!! fails the test if the root is reached without one.
    while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n.config[SemanticsActions.OnClick].action!!(); settle(3000)
}
