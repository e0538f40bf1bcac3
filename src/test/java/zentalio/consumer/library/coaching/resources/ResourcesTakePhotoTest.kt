/*
 * Plays the camera's part for the resources screen's take-photo action, then checks the result on
 * the stub server. The test grants the camera permission and opens the screen. It takes the
 * capture intent the app launched, writes known bytes to the URI named in that intent's
 * EXTRA_OUTPUT, and answers RESULT_OK with an empty intent. After settling, it reads the server
 * state, finds the new resource and compares the bytes behind its URL. The write comes before
 * receiveResult, because the empty result carries no picture and the app must find it at that URI.
 */
package zentalio.consumer.library.coaching.resources

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.IntentCompat
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A photo taken on the resources screen is uploaded through tus, as a picked file is, and then shows in the list. */
@RunWith(AppRunner::class)
class ResourcesTakePhotoTest {
    @Test
    fun aTakenPhotoIsUploadedAndShowsInTheResources() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val driver = AppDriver().openSessionResources("Take photo")
        val resources = driver.current as ResourcesActivity
        // The camera writes its picture where the capture intent says, then answers OK.
        val capture = driver.leftApp.last()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val bytes = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val output = IntentCompat.getParcelableExtra(capture, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        resources.contentResolver.openOutputStream(output)!!.use { it.write(bytes) }
        shadowOf(resources).receiveResult(capture, Activity.RESULT_OK, Intent())
        driver.settle(4000)

        val state = JsonParser.parseString(URL(System.getProperty("stub.server") + "/__stub/state").readText()).asJsonObject
        // single fails when no resource, or more than one, has a title starting with photo_, so a
        // duplicate upload fails too.
        val added = state.getAsJsonArray("resources").map { it.asJsonObject }.single { it["title"].asString.startsWith("photo_") }
        assertEquals("asset", added["type"].asString)
        assertTrue(URL(added["url"].asString).readBytes().contentEquals(bytes)) // the tus upload's bytes
        assertTrue(driver.screen(), driver.screen().contains(added["title"].asString))
    }
}
