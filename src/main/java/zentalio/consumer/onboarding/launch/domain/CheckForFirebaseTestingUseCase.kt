package zentalio.consumer.onboarding.launch.domain

import zentalio.consumer.common.site.access.BearerTokenUseCase
import zentalio.consumer.common.site.access.SiteEmailUseCase
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.persistence.SynchronousDBWrapper

/**
 * Holds the staging sample credentials decoded from [Constants].
 */
class CheckForFirebaseTestingUseCase(
    siteEmailUseCase: SiteEmailUseCase,
    bearerTokenUseCase: BearerTokenUseCase,
    synchronousDBWrapper: SynchronousDBWrapper
) {
    /**
     * Converted to strings once, when the class is first loaded, and shared by every instance; the
     * constructor parameters are not kept as properties.
     */
    companion object {
        private val stagingEmail = String(Constants.STAGING_EMAIL_SAMPLE)
        private val stagingBearerToken = String(Constants.STAGING_BEARER_TOKEN_SAMPLE)
    }
}
