/*
 * Plays the file picker's part for the resources screen's upload action. It writes known bytes to
 * a file in the activity's cache, turns the file into a content URI through FileProvider and
 * returns that URI as the picker's RESULT_OK data. It then expects exactly one resource in the
 * stub server's state named after the file, and compares the bytes behind its URL with those
 * written.
 */
package zentalio.consumer.library.coaching.resources

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A file picked on the resources screen is uploaded through tus and then shows in the list. */
@RunWith(AppRunner::class)
class ResourcesUploadTest {
    @Test
    fun anUploadedFileShowsInTheResources() {
        val driver = AppDriver().openSessionResources("Upload file")
        val resources = driver.current as ResourcesActivity
        // The file picker hands back a content URI of the picked file.
        val bytes = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val file = File(resources.cacheDir, "fern-photo.png").apply { writeBytes(bytes) }
        // FileProvider throws unless a provider with this authority, the package name plus
        // .provider, serves the cache directory, so the authority must match the app's manifest.
        val picked = FileProvider.getUriForFile(resources, resources.packageName + ".provider", file)
        assertEquals(Intent.ACTION_GET_CONTENT, driver.leftApp.last().action)
        shadowOf(resources).receiveResult(driver.leftApp.last(), Activity.RESULT_OK, Intent().setData(picked))
        driver.settle(4000)

        val state = JsonParser.parseString(URL(System.getProperty("stub.server") + "/__stub/state").readText()).asJsonObject
        val added = state.getAsJsonArray("resources").map { it.asJsonObject }.single { it["title"].asString == "fern-photo.png" }
        assertEquals("asset", added["type"].asString)
        assertTrue(URL(added["url"].asString).readBytes().contentEquals(bytes)) // the tus upload's bytes
        assertTrue(driver.screen(), driver.screen().contains("fern-photo.png"))
    }
}
