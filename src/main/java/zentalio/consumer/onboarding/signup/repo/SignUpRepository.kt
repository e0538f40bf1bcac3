package zentalio.consumer.onboarding.signup.repo

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import zentalio.consumer.common.network.common.parse.ParseResponseUseCase
import zentalio.consumer.common.network.signup.SignUpRequest
import zentalio.consumer.common.network.signup.SignUpResponse
import zentalio.consumer.common.network.signup.SignUpService

class SignUpRepository @Inject constructor(
    private val signUpService: SignUpService,
    private val parseResponseUseCase: ParseResponseUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Creates the member on the site. A refusal throws the ApiException of its status (422
     * UnprocessableException for a taken email or a weak password, ...).
     */
    suspend fun signUp(siteId: String, name: String, email: String, password: String): SignUpResponse = withContext(ioDispatcher) {
        parseResponseUseCase.parse("signUp", null) {
            signUpService.signUp(siteId, SignUpRequest(name = name, email = email, password = password))
        } ?: throw IllegalStateException("signUp returned no body")
    }
}
