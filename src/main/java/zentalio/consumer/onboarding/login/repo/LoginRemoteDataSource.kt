package zentalio.consumer.onboarding.login.repo

import javax.inject.Inject
import zentalio.consumer.common.network.login.LoginService
import zentalio.consumer.common.network.login.LoginServiceV2

/**
 * The sign-in services: v3 for one site, v2 for every site of the member.
 */
class LoginRemoteDataSource @Inject constructor(
    val loginService: LoginService,
    val loginServiceV2: LoginServiceV2,
)
