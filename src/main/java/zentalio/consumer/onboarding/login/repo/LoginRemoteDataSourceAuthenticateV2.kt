package zentalio.consumer.onboarding.login.repo

import zentalio.consumer.common.network.login.AuthenticateRequest
import zentalio.consumer.common.network.login.AuthenticateResponse
import retrofit2.Response

/**
 * Unlike authenticateCall, takes no siteId and accepts a null email and password, passed into the
 * request unchanged.
 */
internal suspend fun LoginRemoteDataSource.authenticateV2Call(
    email: String?,
    password: String?,
    token: String?,
    confirmationCode: String?,
): Response<AuthenticateResponse> {
    val request = AuthenticateRequest(email = email, password = password, token = token, confirmationCode = confirmationCode)
    return loginServiceV2.authenticateV2(request)!!
}
