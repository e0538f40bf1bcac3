/*
 * Marks a push notification as opened for a site by calling the remote data source's API on the
 * injected I/O dispatcher, returning a default SimpleSuccessModel when the API gives null.
 */
package zentalio.consumer.pushnotif.entry.repo

import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PushNotificationsRepository @Inject constructor(
    private val pushNotificationsRemoteDataSource: PushNotificationsRemoteDataSource,
    mySharedPreferences: MySharedPreferences,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun setMarkAsOpened(
        siteId: String,
        pushNotificationID: String
    ): SimpleSuccessModel {
        // withContext lets callers on the main thread await the network call without blocking that
        // thread.
        return withContext(ioDispatcher) {
            pushNotificationsRemoteDataSource.api
                .setMarkedAsOpened(siteId, pushNotificationID) ?: SimpleSuccessModel()
        }
    }
}
