/*
 * Bundles what the community screen needs as getters that are read at call time, plus a callback
 * for when loading completes.
 */
package zentalio.consumer.community

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase

data class CommunityScreenArgs(
    val sanitizeUserAgentUseCaseRef: () -> SanitizeUserAgentUseCase?,
    val screenNavigationRef: () -> ScreenNavigation?,
    val onLoadingComplete: () -> Unit
) {
    /**
     * For callers that have no user-agent use case: the getter it supplies always returns null.
     */
    constructor(
        screenNavigationRef: () -> ScreenNavigation?,
        onLoadingComplete: () -> Unit
    ) : this({ null }, screenNavigationRef, onLoadingComplete)
}
