/*
 * Fetches the branded welcome page for the site this app serves, as the raw server response.
 */
package zentalio.consumer.onboarding.welcome.branded.repo

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import zentalio.consumer.common.network.welcome.WelcomeService
import zentalio.consumer.common.network.welcome.response.WelcomeScreenResponse
import zentalio.consumer.common.site.access.SiteIdUseCase

class WelcomeRepository @Inject constructor(
    private val welcomeService: WelcomeService,
    private val siteIdUseCase: SiteIdUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The welcome page of this app's site; throws on a network or parse failure.
     */
    suspend fun getWelcomeScreen(): WelcomeScreenResponse = withContext(ioDispatcher) {
        // The site id is read anew on each call. The request runs on the injected ioDispatcher
        // rather than the caller's dispatcher, and nothing is caught, so failures reach the
        // caller.
        welcomeService.getWelcomeScreen(siteIdUseCase.getSiteId())
    }
}
