package zentalio.consumer.onboarding.signup.domain

import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider

/**
 * Gives the sign-up error handling its texts.
 */
class HandleExceptionUseCase @Inject constructor(
    val resourceProvider: ResourceProvider,
)
