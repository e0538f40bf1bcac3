package zentalio.kajabiapp.fragments.v3fragments.usecase

import javax.inject.Inject
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository

/**
 * Removes this device's push registration for a site; the result is published in
 * [simpleLiveDataUseCase].
 */
class FirebaseUseCase @Inject constructor(
    private val coreRepository: CoreRepository,
    val simpleLiveDataUseCase: SimpleLiveDataUseCase
) {
    /** Nothing is sent without a push token or a bearer token. */
    fun deleteFCMID(firebaseToken: String?, token: String?, siteID: Long) {
        if (firebaseToken.isNullOrEmpty() || token.isNullOrEmpty()) return
        val data = coreRepository.deleteFCMID(firebaseToken, token, siteID)
        val handler = ResourceResultHandler(System.currentTimeMillis(), this, data)
        simpleLiveDataUseCase.addSource(data) { handler(it) }
    }
}
