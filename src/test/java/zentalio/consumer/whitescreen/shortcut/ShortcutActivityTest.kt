/*
 * Checks that, after sign-in, opening the shortcut activity with a JSON payload for a product ends
 * on the course details screen. The payload's url is built from the stub server address read from
 * the "stub.server" system property.
 */
package zentalio.consumer.whitescreen.shortcut

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class ShortcutActivityTest {
    @Test
    fun aCourseShortcutOpensTheCourseThroughTheLauncher() {
        val driver = AppDriver()
        driver.logIn()
        // The payload names site 1 and product 2001 both in the url path and in its own fields,
        // and isProduct is the string "true", not a JSON boolean.
        val payload = """{"url":"${System.getProperty("stub.server")}/s/1/products/2001","productId":"2001","siteId":"1","isProduct":"true"}"""
        driver.open(Intent(RuntimeEnvironment.getApplication(), ShortcutActivity::class.java).putExtra("pb_xtra_data_key", payload))
        driver.settle(5000)
        // The screen is matched by class name string; with no current activity the name is null
        // and the check fails.
        assertEquals("zentalio.consumer.coursedetails.CourseDetailsActivity", driver.current?.javaClass?.name)
    }
}
