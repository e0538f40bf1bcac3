/*
 * Registers or removes this device's push token for a site on the backend, through the injected
 * service and on the injected dispatcher. Both methods build the same three-entry payload: the
 * site id as a string, the token, and a fixed platform value. Any thrown error is logged and
 * turned into false, so callers get a Boolean instead of an exception.
 */
package zentalio.consumer.pushnotif.core.fcm

import javax.inject.Inject
import javax.inject.Singleton

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.network.notifications.FCMUpdateService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class FCMIDUpdate @Inject constructor(
    private val fcmUpdateService: FCMUpdateService,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Registers token [fcmId] for site [siteId]
     * @return true if the request succeeded, false otherwise
     */
    suspend fun updateToken(siteId: Long, fcmId: String?): Boolean {
        // A null or empty token returns false before any dispatch or request. deleteToken has no
        // such check because its token parameter cannot be null.
        if (fcmId.isNullOrEmpty()) return false

        return withContext(dispatcher) {
            try {
                // The site id is sent as text, so 42 becomes "42".
                val payload = mapOf(
                    "site_id" to "$siteId",
                    "device_token" to fcmId,
                    "device_platform" to "ANDROID"
                )
                // Reaching true only means the call returned without throwing.
                fcmUpdateService.updateToken(payload)
                true
            } catch (e: Throwable) {
                Logger.logErrorReport("Exception updating FCMID for site $siteId", e)
                false
            }
        }
    }

    /**
     * Removes token [fcmId] for site [siteId]
     * @return true if the request succeeded, false otherwise
     */
    suspend fun deleteToken(siteId: Long, fcmId: String): Boolean {
        return withContext(dispatcher) {
            try {
                val payload = mapOf(
                    "site_id" to "$siteId",
                    "device_token" to fcmId,
                    "device_platform" to "ANDROID"
                )
                // The token goes to the service twice: as its own argument and inside the payload.
                fcmUpdateService.deleteToken(fcmId, payload)
                true
            } catch (e: Throwable) {
                Logger.logErrorReport("Exception deleting FCMID for site $siteId", e)
                false
            }
        }
    }

    companion object
}
