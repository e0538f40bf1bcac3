/*
 * Declares no members and needs nothing to construct, so it can be injected anywhere.
 */
package zentalio.consumer.onboarding.signup.domain

import javax.inject.Inject

class ValidateNameUseCase @Inject constructor()
