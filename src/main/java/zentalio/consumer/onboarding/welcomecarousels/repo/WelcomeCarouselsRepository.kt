/*
 * Loads the site's welcome carousels from the server as raw responses, without mapping or sorting.
 */
package zentalio.consumer.onboarding.welcomecarousels.repo

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import zentalio.consumer.common.network.welcome.WelcomeService
import zentalio.consumer.common.network.welcome.response.WelcomeCarouselResponse

class WelcomeCarouselsRepository @Inject constructor(
    private val welcomeService: WelcomeService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchWelcomeCarousels(siteId: String): List<WelcomeCarouselResponse> = withContext(ioDispatcher) {
        // Runs on the injected ioDispatcher; nothing is caught, so any failure of the call reaches
        // the caller.
        welcomeService.fetchWelcomeCarousels(siteId)
    }
}
