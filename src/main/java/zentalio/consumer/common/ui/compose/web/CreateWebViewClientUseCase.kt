/*
 * Creates a web view client that holds this use case, a navigation lookup and the external-link
 * flag.
 */
package zentalio.consumer.common.ui.compose.web

import android.webkit.WebViewClient
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation

/** Builds the WebViewClient that routes links through [webHandleLinkUseCase]. */
class CreateWebViewClientUseCase @Inject constructor(
    val webHandleLinkUseCase: WebHandleLinkUseCase,
) {
    /**
     * Navigation is passed as a function rather than a value, and that function may return null.
     */
    operator fun invoke(
        screenNavigationRef: () -> ScreenNavigation?,
        forceExternal: Boolean,
    ): WebViewClient = UseCaseWebViewClient(this, screenNavigationRef, forceExternal)
}
