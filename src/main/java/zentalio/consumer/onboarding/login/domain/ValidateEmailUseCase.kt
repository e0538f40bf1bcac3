/*
 * Declares an injectable class whose only member is an empty companion object.
 */
package zentalio.consumer.onboarding.login.domain

import javax.inject.Inject

class ValidateEmailUseCase @Inject constructor() {

    companion object
}
