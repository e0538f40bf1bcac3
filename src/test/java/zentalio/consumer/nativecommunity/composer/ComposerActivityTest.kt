/*
 * Posts replies from the native community composer and checks them on the stub server. The first
 * case attaches an image through the unlabeled attach icon and a gallery result. The second hands
 * two images straight to the composer's view model. Each case then posts, expects the composer to
 * finish, and looks up the reply and its c_files rows. The cases that sign no one in live in
 * ComposerPiecesTest.
 */
package zentalio.consumer.nativecommunity.composer

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.common.network.common.interceptors.DynamicBaseUrlInterceptor
import zentalio.consumer.nativecommunity.feed.SignedInCommunityTest
import zentalio.consumer.nativecommunity.feed.openNativeFeed
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/**
 * The runner, native graphics and tall screen come from SignedInCommunityTest, which also turns
 * the flag off and signs out after each case.
 */
class ComposerActivityTest : SignedInCommunityTest() {
    @Test
    fun repliesWithAnUploadedImageAndTheReplyReachesTheThread() {
        val driver = AppDriver()
        driver.openNativeFeed()
        driver.tap("What is the hardest plant you have kept alive?"); driver.settle(3000)
        driver.tap("Write a comment…")
        val composer = driver.current as ComposerActivity
        driver.type("What's on your mind?", "A calathea, finally!")

        // The attach buttons are icons without a label: image, video, file, audio.
        fun icons(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
                n.config.getOrNull(SemanticsProperties.EditableText) == null) listOf(n) else emptyList()) + n.children.flatMap(::icons)
        // icons walks the semantics tree depth first, keeping nodes that are clickable and show no
        // text or editable text. Index 0 is the first such node, the image button, and its click
        // action is run directly instead of tapped.
        icons(driver.composeRoots().first().semanticsOwner.rootSemanticsNode)[0].config[SemanticsActions.OnClick].action!!()
        driver.settle()
        driver.tap("Choose from library")
        // The gallery hands back a content URI of the picked image.
        val image = java.io.File(composer.cacheDir, "calathea.png").apply {
            writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        }
        val picked = FileProvider.getUriForFile(composer, composer.packageName + ".provider", image)
        // The result answers the last intent the app sent out, the gallery pick that Choose from
        // library launched.
        shadowOf(composer).receiveResult(driver.leftApp.last(), Activity.RESULT_OK, Intent().setData(picked))
        driver.settle(3000)
        driver.tap("Post"); driver.settle(4000)
        // Posting closes the composer, so isFinishing shows the app accepted the post.
        assertTrue(composer.isFinishing)

        val state = JsonParser.parseString(java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText()).asJsonObject
        val reply = state.getAsJsonArray("c_posts").map { it.asJsonObject }.single { it["message"].asString.contains("A calathea, finally!") }
        // The parent must be the thread's post, the one tapped in the feed.
        assertEquals("b0000000-0000-4000-8000-000000000003", reply["parentPostId"].asString)
        // The image counts as attached when some c_files row carries the reply's id as its postId.
        assertTrue(state.getAsJsonArray("c_files").map { it.asJsonObject }.any { it["postId"].asString == reply["id"].asString })
        assertTrue(driver.screen().contains("A calathea, finally!"))
    }

    @Test
    fun twoImagesAddedTogetherAreBothAttachedToTheReply() {
        // every upload of a batch is attached, not only the first to finish
        val driver = AppDriver()
        driver.openNativeFeed()
        driver.tap("What is the hardest plant you have kept alive?"); driver.settle(3000)
        driver.tap("Write a comment…")
        val composer = driver.current as ComposerActivity
        driver.type("What's on your mind?", "Two ferns")
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val uris = listOf("fern-a.png", "fern-b.png").map { name ->
            FileProvider.getUriForFile(composer, composer.packageName + ".provider", java.io.File(composer.cacheDir, name).apply { writeBytes(png) })
        }
        // The view model comes from the activity's own store for that class. Both images are
        // handed over in one addMedia call, bypassing the picker.
        ViewModelProvider(composer)[ComposerViewModel::class.java]
            .addMedia(uris.map { SelectedMedia(it, FileType.Image, png.size.toLong(), width = 1, height = 1) })
        driver.settle(5000)
        driver.tap("Post"); driver.settle(4000)
        assertTrue(composer.isFinishing)
        val state = JsonParser.parseString(java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText()).asJsonObject
        val reply = state.getAsJsonArray("c_posts").map { it.asJsonObject }.single { it["message"].asString.contains("Two ferns") }
        // Exactly two c_files rows must point at the reply; one would mean only the first upload
        // was attached.
        assertEquals(2, state.getAsJsonArray("c_files").map { it.asJsonObject }.count { it["postId"].asString == reply["id"].asString })
    }
}

// Cases that sign no one in. They stay out of the class above: run between its signed-in cases, they left the next
// sign-in without its community feed.
@RunWith(AppRunner::class)
class ComposerPiecesTest {
    @Test
    fun theCloseKindLeavesNoSheetChosen() {
        // kind 4 closes the sheet: the state holds None, which the bottom sheet draws as nothing
        val sheet = mutableStateOf(SheetType.Image)
        SheetTypeSetter(sheet, 4).invoke()
        assertEquals(SheetType.None, sheet.value)
    }

    @Test
    fun anUploadClientRequestGoesThroughWhenTheDynamicBaseUrlIsABareHost() {
        // the uploads' client carries DynamicBaseUrlInterceptor; a base URL without a scheme leaves the request as it was
        val client = OkHttpClient.Builder().addInterceptor(DynamicBaseUrlInterceptor().apply { baseUrl = "uploads.example" }).build()
        // The request is built on the stub server's full URL; a 200 back means it reached that
        // server despite the interceptor's scheme-less base.
        val response = client.newCall(Request.Builder().url(System.getProperty("stub.server") + "/__stub/state").build()).execute()
        assertEquals(200, response.use { it.code })
    }
}
