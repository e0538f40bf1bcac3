/*
 * Carries an error message plus an optional label for a primary action.
 */
package zentalio.consumer.onboarding.login.domain

data class ErrorDomain(
    val message: String,
    val primaryActionText: String?,
)
