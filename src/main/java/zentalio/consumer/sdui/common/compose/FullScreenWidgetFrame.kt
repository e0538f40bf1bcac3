/*
 * Draws a custom screen whose only item is an embed-code widget as a full-screen embed of that
 * widget's HTML. It passes on the screen id, Ref's navigation lookup, and the cookie, user-agent
 * and preference helpers the embed uses.
 */
package zentalio.consumer.sdui.common.compose

import androidx.compose.runtime.Composable
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.customscreen.domain.CustomScreenDomain
import zentalio.consumer.customscreen.domain.CustomScreenWidget
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase

/** A custom screen made of one embed-code widget ([id] is the screen's): the widget fills the screen. */
@Composable
fun FullScreenWidgetFrame(
    customScreenDomain: CustomScreenDomain,
    ref: Ref,
    id: Long?,
    cookiesUseCase: CookiesUseCase,
    sanitizeUserAgentUseCase: SanitizeUserAgentUseCase,
    mySharedPreferences: MySharedPreferences,
) {
    // Every other shape of screen draws nothing and returns here: no items, more than one item, or
    // a single item that is not an embed-code widget.
    val embed = (customScreenDomain.items.singleOrNull() as? CustomScreenWidget.EmbedCode)?.domain ?: return
    FullScreenEmbedCodeWidget(
        domain = embed.contentHTML,
        screenId = id,
        screenNavigationRef = ref.screenNavigation,
        cookiesUseCase = cookiesUseCase,
        sanitizeUserAgentUseCase = sanitizeUserAgentUseCase,
        preferences = mySharedPreferences,
    )
}
