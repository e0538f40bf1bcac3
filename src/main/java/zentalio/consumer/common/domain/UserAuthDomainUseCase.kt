package zentalio.consumer.common.domain

import javax.inject.Inject

/** Builds the signed-in user's [UserAuthDomain]; SignUp builds it inline. */
class UserAuthDomainUseCase @Inject constructor()
