package zentalio.consumer.onboarding.startup.repo

import javax.inject.Inject
import zentalio.consumer.common.network.startup.StartupService
import zentalio.consumer.common.network.startup.response.FeatureFlagsResponse

class StartupRepository @Inject constructor(
    private val startupService: StartupService,
) {
    /**
     * The site's feature flags from the server; throws on a network or parse failure.
     */
    suspend fun fetchFeatureFlags(siteId: Long): FeatureFlagsResponse = startupService.fetchFeatureFlags(siteId)
}
