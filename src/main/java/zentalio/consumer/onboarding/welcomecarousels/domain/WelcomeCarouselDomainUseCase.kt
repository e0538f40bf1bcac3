/*
 * Copies a carousel response's id, asset URL and row order into the domain model, field for field.
 */
package zentalio.consumer.onboarding.welcomecarousels.domain

import javax.inject.Inject
import zentalio.consumer.common.network.welcome.response.WelcomeCarouselResponse

class WelcomeCarouselDomainUseCase @Inject constructor() {
    fun welcomeCarouselResponseToWelcomeCarouselDomain(response: WelcomeCarouselResponse) =
        WelcomeCarouselDomain(id = response.id, assetUrl = response.assetUrl, rowOrder = response.rowOrder)
}
