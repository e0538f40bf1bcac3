/*
 * Registers or unregisters a device's Firebase token for a site. Both methods build the same
 * three-field parameter map and hand it to the remote data source on the IO dispatcher.
 */
package zentalio.consumer.common.repositories.devices

import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DevicesRepository @Inject constructor(
    private val remoteDataSource: DevicesRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * For example, site "42" gives site_id "42", device_token set to the given token, and
     * device_platform always "ANDROID".
     */
    suspend fun updateFCMID(siteId: String, firebaseToken: String): SimpleSuccessModel = withContext(ioDispatcher) {
        val params = mutableMapOf<String, String>()
        params["site_id"] = siteId
        params["device_token"] = firebaseToken
        params["device_platform"] = "ANDROID"

        return@withContext remoteDataSource.updateFCMID(params)
    }

    suspend fun deleteFCMID(siteId: String, firebaseToken: String): SimpleSuccessModel = withContext(ioDispatcher) {
        val params = mutableMapOf<String, String>()
        params["site_id"] = siteId
        params["device_token"] = firebaseToken
        params["device_platform"] = "ANDROID"

        // Delete passes the token on its own as well as inside params.
        return@withContext remoteDataSource.deleteFCMID(firebaseToken, params)
    }
}
