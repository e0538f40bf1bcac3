/*
 * Declares an empty class that an injector can build without arguments.
 */
package zentalio.consumer.onboarding.login.domain

import javax.inject.Inject

class ValidatePasswordUseCase @Inject constructor()
