/*
 * Builds an AuthenticateRequest from the given credentials and sends it through loginService for
 * one site, returning the Retrofit response unparsed.
 */
package zentalio.consumer.onboarding.login.repo

import zentalio.consumer.common.network.login.AuthenticateRequest
import zentalio.consumer.common.network.login.AuthenticateResponse
import retrofit2.Response

internal suspend fun LoginRemoteDataSource.authenticateCall(
    siteId: String,
    email: String?,
    password: String?,
    token: String?,
    confirmationCode: String?,
): Response<AuthenticateResponse> {
    // Each credential may be null and is copied into the request as given.
    val request = AuthenticateRequest(email = email, password = password, token = token, confirmationCode = confirmationCode)
    return loginService.authenticate(siteId = siteId, request = request)
}
