package zentalio.consumer.onboarding.login.repo

import zentalio.consumer.common.network.login.AuthenticateResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoginRepository(
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Switches to ioDispatcher, so callers on any dispatcher, including main, stay unblocked
     * during the call.
     */
    suspend fun authenticate(
        siteId: String,
        email: String,
        password: String,
        token: String,
        confirmationCode: String,
    ): Response<AuthenticateResponse> = withContext(ioDispatcher) {
        loginRemoteDataSource.authenticate(siteId = siteId, email = email, password = password, token = token, confirmationCode = confirmationCode)
    }

    suspend fun authenticateV2(
        email: String,
        token: String,
        confirmationCode: String,
    ): Response<AuthenticateResponse> = withContext(ioDispatcher) {
        // Password is always null here; only email, token and confirmation code identify the user.
        loginRemoteDataSource.authenticateV2(email = email, password = null, token = token, confirmationCode = confirmationCode)
    }
}
