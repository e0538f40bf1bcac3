package zentalio.consumer.customscreen.domain

import javax.inject.Inject
import zentalio.consumer.common.persistence.UserAuthInfo

/**
 * Screen-level switches. A curated app is a catalog of products, so its screens show only the
 * product widgets.
 */
class FeatureFlags @Inject constructor(
    private val userAuthInfo: UserAuthInfo,
) {
    fun isProductsOnlyEnabled(): Boolean = userAuthInfo.isCuratedApp()
}
