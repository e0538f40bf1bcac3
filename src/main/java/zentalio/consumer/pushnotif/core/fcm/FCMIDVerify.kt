/*
 * Sends the stored Firebase token to the backend for one site and does nothing when no token is
 * stored.
 */
package zentalio.consumer.pushnotif.core.fcm

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class FCMIDVerify @Inject constructor(
    private val fcmidUseCase: FCMIDUseCase,
    private val fcmidUpdate: FCMIDUpdate,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Sends the stored Firebase token to the backend for the given site.
     */
    suspend operator fun invoke(siteId: Long) {
        withContext(dispatcher) {
            // get our firebase token
            val token = fcmidUseCase.getFirebaseToken()
            // This leaves only the withContext block, so invoke returns normally and sends no
            // request.
            if (token.isNullOrEmpty()) return@withContext

            try {
                // The Boolean result is discarded, so the caller never learns whether the request
                // failed.
                fcmidUpdate.updateToken(siteId, token)
            } catch (e: Throwable) {
                Timber.e(e, "Failed to update FCM token for site $siteId: ${e.message}")
            }
        }
    }
}
