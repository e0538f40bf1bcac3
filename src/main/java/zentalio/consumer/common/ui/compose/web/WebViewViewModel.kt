/*
 * Holds the use cases and handler that the web screen's clients call into. It also keeps a
 * string-keyed cache of WebViews and a channel of one-off view commands.
 */
package zentalio.consumer.common.ui.compose.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.site.access.SiteUrlUseCase
import zentalio.consumer.common.ui.compose.CustomWebChromeClientHandler
import zentalio.consumer.common.vm.SingleLiveEvent

@HiltViewModel
class WebViewViewModel @Inject constructor(
    val siteUrlUseCase: SiteUrlUseCase,
    val createWebViewClientUseCase: CreateWebViewClientUseCase,
    val customWebChromeClientHandler: CustomWebChromeClientHandler,
    val webHandleLinkUseCase: WebHandleLinkUseCase
) : ViewModel() {
    val webViewCache = mutableMapOf<String, WebView>()
    val viewCommands = SingleLiveEvent<ViewCommand>()

    override fun onCleared() {
        // Every cached WebView is destroyed before the map is cleared, so no destroyed view stays
        // reachable from the cache.
        webViewCache.values.forEach { it.destroy() }
        webViewCache.clear()
        super.onCleared()
    }

    /**
     * ShowFileChooser carries the callback and parameters from
     * WebViewChromeClient.onShowFileChooser; both are nullable here, though that caller passes
     * non-null values.
     */
    sealed class ViewCommand {
        data class ShowFileChooser(
            val filePathCallback: ValueCallback<Array<Uri>>?, val fileChooserParams: WebChromeClient.FileChooserParams?
        ) : ViewCommand()
    }
}
