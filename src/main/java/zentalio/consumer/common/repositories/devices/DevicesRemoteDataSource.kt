package zentalio.consumer.common.repositories.devices

import javax.inject.Inject
import zentalio.consumer.common.network.notifications.FCMUpdateService
import zentalio.kajabiapp.networking.v2.responses.SimpleSuccessModel

/** The devices API; an empty response body counts as a model without success. */
class DevicesRemoteDataSource @Inject constructor(
    private val api: FCMUpdateService,
) {
    suspend fun updateFCMID(params: Map<String, String>): SimpleSuccessModel =
        api.updateToken(params) ?: SimpleSuccessModel()

    suspend fun deleteFCMID(firebaseToken: String, params: Map<String, String>): SimpleSuccessModel =
        api.deleteToken(firebaseToken, params) ?: SimpleSuccessModel()
}
