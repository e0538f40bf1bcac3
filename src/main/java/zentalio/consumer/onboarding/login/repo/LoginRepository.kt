/*
 * Exposes sign-in network calls as suspend functions that run on an injected IO dispatcher. Both
 * authenticate calls reach the server through LoginRemoteDataSource extensions that return raw
 * Retrofit responses. Those responses then pass through parse, which hands them to
 * ParseResponseUseCase and demands a body. createLoginLink instead calls the service directly and
 * skips that parsing.
 */
package zentalio.consumer.onboarding.login.repo

import javax.inject.Inject
import zentalio.consumer.common.network.common.parse.ParseResponseUseCase
import zentalio.consumer.common.network.login.AuthenticateResponse
import zentalio.consumer.common.network.login.LoginLinksRequest
import zentalio.consumer.common.network.login.LoginLinksResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val parseResponseUseCase: ParseResponseUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Switches to ioDispatcher, so callers on any dispatcher, including main, stay unblocked
     * during the call. A refused sign-in throws the ApiException of its status (401
     * UnauthorizedException, 403 ForbiddenException, ...).
     */
    suspend fun authenticate(
        siteId: String,
        email: String?,
        password: String? = null,
        token: String? = null,
        confirmationCode: String? = null,
    ): AuthenticateResponse = withContext(ioDispatcher) {
        parse("authenticate") {
            loginRemoteDataSource.authenticateCall(siteId = siteId, email = email, password = password, token = token, confirmationCode = confirmationCode)
        }
    }

    /**
     * Always sends a null password and no site id, so only email, token and confirmationCode reach
     * the request.
     */
    suspend fun authenticateV2(
        email: String?,
        token: String?,
        confirmationCode: String?,
    ): AuthenticateResponse = withContext(ioDispatcher) {
        parse("authenticateV2") {
            loginRemoteDataSource.authenticateV2Call(email = email, password = null, token = token, confirmationCode = confirmationCode)
        }
    }

    /**
     * Emails the member a sign-in link and a 6-digit code for the site.
     */
    suspend fun createLoginLink(siteId: Long, request: LoginLinksRequest): LoginLinksResponse = withContext(ioDispatcher) {
        // Returns the service result directly, without ParseResponseUseCase or the missing-body
        // check that parse applies.
        loginRemoteDataSource.loginService.createLoginLink(siteId, request)
    }

    /**
     * Passes null as the second argument to ParseResponseUseCase.parse; a null result becomes an
     * IllegalStateException whose message starts with what, so a returned T is never null.
     */
    private suspend fun <T> parse(what: String, call: suspend () -> retrofit2.Response<T>): T =
        parseResponseUseCase.parse(what, null, call) ?: throw IllegalStateException("$what returned no body")
}
