/*
 * Plain data holder pairing an id and an asset URL with a row order value.
 */
package zentalio.consumer.onboarding.welcomecarousels.domain

data class WelcomeCarouselDomain(
    val id: Long,
    val assetUrl: String,
    val rowOrder: Long
)
