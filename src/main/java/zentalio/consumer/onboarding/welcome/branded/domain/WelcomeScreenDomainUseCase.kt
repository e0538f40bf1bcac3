/*
 * Turns the welcome-page response into the domain model the branded screen shows.
 */
package zentalio.consumer.onboarding.welcome.branded.domain

import javax.inject.Inject
import zentalio.consumer.common.network.welcome.response.WelcomeScreenResponse

class WelcomeScreenDomainUseCase @Inject constructor() {
    /**
     * Missing texts become empty strings; a missing or blank background stays null.
     */
    fun toDomain(dataJson: WelcomeScreenResponse): WelcomeScreenDomain {
        val page = dataJson.data.page
        // A title from the page settings wins over the page's own title, even when blank, because
        // the elvis only falls back on null. With a null settings title and page title "Hi", the
        // result is "Hi".
        return WelcomeScreenDomain(
            title = page.settings.title ?: page.title.orEmpty(),
            subtitle = page.settings.subtitle.orEmpty(),
            backgroundImageUrl = page.settings.backgroundImageUrl?.takeIf { it.isNotBlank() },
            showSignUpButton = page.settings.showSignupButton,
        )
    }
}
