package zentalio.consumer.onboarding.entercode.domain

import zentalio.consumer.common.analytics.MyAnalytics
import zentalio.consumer.common.network.login.AuthenticateResponse
import zentalio.consumer.common.persistence.UserAuthInfo

/**
 * Keeps the signed-in member: email, bearer token and the account flags (null saved as false).
 */
internal fun AuthenticateResponse.save(
    userAuthInfo: UserAuthInfo,
    updateBearerTokenUseCase: UpdateBearerTokenUseCase,
    myAnalytics: MyAnalytics,
) {
    userAuthInfo.setEmail(email)
    updateBearerTokenUseCase(bearerToken)
    userAuthInfo.setWasCreatedInBma(wasCreatedInBMA ?: false)
    userAuthInfo.setCuratedApp(isCuratedApp ?: false)
    myAnalytics.setUserEmail(email)
}
