/*
 * Runs a lesson's audio through AudioService. The test creates the service itself, routes the
 * app's bind to it and plays a lesson from the course screen. It checks the foreground
 * notification's title and its four actions, then sends the stop action and expects the service to
 * stop and leave no notification.
 */
package zentalio.consumer.common.media.audio.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zentalio.consumer.coursedetails.openScreen
import zentalio.consumer.onboarding.logIn
import zentalio.start.AppDriver
import zentalio.start.AppRunner

@RunWith(AppRunner::class)
class AudioServiceTest {
    @Test
    fun aLessonsAudioPlaysInTheServiceWithItsNotificationUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        // The system's part: a bind to the service reaches this created instance.
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        // Any bindService call for this component name now receives this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
        val driver = AppDriver().apply { logIn() }
        driver.openScreen("zentalio.consumer.coursedetails.CourseDetailsActivity", "product_id" to 2001L)
        driver.tap("1. Getting Started")
        driver.tap("Watering Basics")
        driver.tap("play")
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("Watering Basics", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The order matters, because index 3 below is taken as STOP.
        assertEquals(listOf("REWIND", "PLAY_PAUSE", "FAST_FORWARD", "STOP"), notification.actions.map { it.title.toString() })
        // Delivers the saved intent inside the action's pending intent, with flags 0 and start id
        // 1.
        service.onStartCommand(shadowOf(notification.actions[3].actionIntent).savedIntent, 0, 1) // the stop action, as the system hands it on
        driver.settle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The notification manager must hold no notifications afterwards.
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }
}
