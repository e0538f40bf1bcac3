/*
 * Decides whether sign-up input is acceptable: name and email non-empty, email matching an address
 * pattern, password at least eight characters.
 */
package zentalio.consumer.onboarding.signup

import java.util.regex.Pattern

private val EMAIL_PATTERN: Pattern =
    Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

internal fun SignUpViewModel.isFormValid(
    name: String,
    email: String,
    password: String
) = name.isNotEmpty() && email.isNotEmpty() &&
    (EMAIL_PATTERN.matcher(email).matches()) &&
    password.length >= 8
