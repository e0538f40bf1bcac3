/*
 * Immutable welcome-screen content: title, subtitle, a nullable background image URL and a sign-up
 * button flag.
 */
package zentalio.consumer.onboarding.welcome.branded.domain

data class WelcomeScreenDomain(
    val title: String,
    val subtitle: String,
    val backgroundImageUrl: String?,
    val showSignUpButton: Boolean,
)
