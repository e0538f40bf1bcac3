package zentalio.consumer.onboarding.entercode.domain

import javax.inject.Inject
import zentalio.consumer.common.persistence.UserAuthInfo
import zentalio.kajabiapp.misc.SelectedSiteSingleton

/**
 * Stores a freshly issued bearer token, both in the prefs and in the selected site, so later
 * requests carry it.
 */
class UpdateBearerTokenUseCase @Inject constructor(
    private val userAuthInfo: UserAuthInfo,
) {
    operator fun invoke(bearerToken: String) {
        userAuthInfo.setSiteSaveToken(bearerToken)
        SelectedSiteSingleton.instance?.bearerToken = bearerToken
    }
}
