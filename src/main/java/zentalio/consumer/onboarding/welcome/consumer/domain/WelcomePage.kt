/*
 * Holds one welcome page's text and image as resource ids.
 */
package zentalio.consumer.onboarding.welcome.consumer.domain

data class WelcomePage(
    val textResId: Int,
    val imageResId: Int
)
