/*
 * Signs in and delivers one push through the driver. It checks that exactly one notification
 * appears, in the channel named after the push's notification_type, and that it carries the push's
 * title and body.
 */
package zentalio.consumer.pushnotif.service

import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

/** A push message handed to the messaging service shows a notification in its type's channel. */
@RunWith(AppRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun aReceivedMessageShowsANotificationInItsChannel() {
        val driver = AppDriver()
        driver.logIn()
        driver.push(mapOf("title" to "New lesson", "body" to "Watering 101 is up", "notification_type" to "product_announcement", "site_id" to "1"))
        // single() fails the test if the push produced no notification or more than one.
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("product_announcement", shown.channelId)
        assertEquals("New lesson", shown.extras.getString(Notification.EXTRA_TITLE))
        // The body is read as a CharSequence, since notification text may be styled, and is
        // compared as a plain string.
        assertEquals("Watering 101 is up", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
