/*
 * Checks how notifications and links bring a signed-in user into the app. A push is delivered
 * through the driver and its system notification is found by title in Robolectric's
 * NotificationManager shadow. The saved intent behind its content PendingIntent is then opened, as
 * a tap would open it. Each test asserts the activity that came up, and the push tests also read
 * which push id the stub server recorded as opened.
 */
package zentalio.consumer.pushnotif.entry

import android.app.Notification
import android.app.NotificationManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.onboarding.forgetSignIn
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A tapped notification opens its target screen and is marked opened; paywall links route as their processor says. */
@RunWith(AppRunner::class)
class ExternalEntryActivityTest {
    /**
     * Runs after each test so that sign-in state does not carry into the next test in the same
     * runner.
     */
    @After
    fun signOut() = forgetSignIn()

    /**
     * Parses the stub's state JSON and returns the push ids from opened_notifications in the
     * server's order, or an empty list when the array is missing.
     */
    private fun opened() = JsonParser.parseString(java.net.URL(System.getProperty("stub.server") + "/__stub/state").readText())
        .asJsonObject.getAsJsonArray("opened_notifications")?.map { it.asJsonObject["push_notification_id"].asString }.orEmpty()

    @Test
    fun aTappedNotificationOpensItsTargetAndIsMarkedOpened() {
        val driver = AppDriver().apply { logIn() }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Each pair maps push data to the activity class name its tap must open; the index i later
        // makes every push's title and id unique.
        val targets = listOf(
            mapOf("notification_type" to "product_announcement", "product_id" to "2001") to "zentalio.consumer.coursedetails.CourseDetailsActivity",
            mapOf("notification_type" to "product_reply_comment", "product_id" to "2001", "post_id" to "4001") to "zentalio.consumer.lessondetails.LessonDetailsActivity",
            mapOf("notification_type" to "community_post", "path" to "/posts/101") to "zentalio.consumer.main.MainActivity",
        )
        targets.forEachIndexed { i, (data, screen) ->
            driver.push(data + mapOf("title" to "News $i", "body" to "Open me", "site_id" to "1", "push_notification_id" to "90$i"))
            val tapped = shadowOf(manager).allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "News $i" }.contentIntent
            driver.open(shadowOf(tapped).savedIntent)
            driver.settle(2000)
            assertEquals(driver.screen(), screen, driver.current?.javaClass?.name)
            // The last opened id must be this push's, which shows the server was told about this
            // tap and not an earlier one.
            assertEquals("90$i", opened().last())
        }
    }

    // Tapping an older notification opens its own content, not the newest push's.
    @Test
    fun anOlderNotificationStillOpensItsOwnTarget() {
        val driver = AppDriver().apply { logIn() }
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        driver.push(mapOf("notification_type" to "product_announcement", "product_id" to "2001", "title" to "Course news", "body" to "Open me", "site_id" to "1", "push_notification_id" to "900"))
        driver.push(mapOf("notification_type" to "community_post", "path" to "/posts/101", "title" to "Community news", "body" to "Open me", "site_id" to "1", "push_notification_id" to "901"))
        // The notification is picked by title after a newer push has arrived, so the older
        // notification's intent must still carry its own data.
        val older = shadowOf(manager).allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "Course news" }.contentIntent
        driver.open(shadowOf(older).savedIntent)
        driver.settle(2000)
        assertEquals(driver.screen(), "zentalio.consumer.coursedetails.CourseDetailsActivity", driver.current?.javaClass?.name)
        assertEquals("900", opened().last())
    }

    @Test
    fun paywallCheckoutLinksOpenTheLessonOrCourse() {
        val driver = AppDriver().apply { logIn() }
        driver.openLink("kajabimobileapp://paywall_checkout?course_id=2001&locked_post_id=4001")
        assertEquals("zentalio.consumer.lessondetails.LessonDetailsActivity", driver.current?.javaClass?.name)
        driver.openLink("kjbma1://paywall_checkout?product_id=2001&site_id=1")
        assertEquals("zentalio.consumer.coursedetails.CourseDetailsActivity", driver.current?.javaClass?.name)
        driver.openLink("kjbma1://paywall_checkout?product_id=2001&site_id=2") // another site's link is refused: the app opens from its start
        driver.settle(2000)
        assertEquals("zentalio.consumer.main.MainActivity", driver.current?.javaClass?.name)
    }
}
