/*
 * Sends an authentication event, named by the caller, through MyAnalytics with null properties.
 */
package zentalio.consumer.common.analytics.authentication

import javax.inject.Inject
import zentalio.consumer.common.analytics.MyAnalytics

/** Tracks sign-in and sign-out. */
class AuthenticationAnalytics @Inject constructor(
    val analytics: MyAnalytics,
) {
    fun logAuthenticate(event: String) {
        analytics.trackEvent(event, null)
    }
}
