/*
 * Drives navigation and loading state for the community WebView. Page finish and HTTP errors clear
 * the shared isLoading flag, and both kinds of error are logged. Every link the page follows is
 * sorted by checks taken in order: Zoom hosts open outside the app, mailto links open an email
 * screen, referral-tagged URLs or ones under a prefix from CommunityViewModel open a new web view
 * screen, and the rest load in this view. The WebView never loads a link on its own, because
 * shouldOverrideUrlLoading always returns true.
 */
package zentalio.consumer.community

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.mywebview.MyWebViewParams

class CommunityWebViewClient(
    private val isLoading: MutableState<Boolean>,
    private val viewModel: CommunityViewModel,
    private val screenNavigationRef: () -> ScreenNavigation?,
    private val onLoadingComplete: () -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Clears the spinner before notifying the caller, so the callback sees loading already
        // false.
        isLoading.value = false
        onLoadingComplete()
    }

    /**
     * Only logs; isLoading is not touched here, so it is cleared by onPageFinished.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        super.onReceivedError(view, request, e)
        val errorCode = e?.errorCode
        val description = e?.description
        Logger.logErrorReport(
            message = "CommunityWevViewClient | Error | errorCode - $errorCode | description - $description"
        )
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
        // An HTTP error on any resource also clears the spinner, even before the page finishes.
        isLoading.value = false
        val statusCode = response?.statusCode
        // A null request gives the string "null" here rather than failing.
        val url: String = request?.url.toString()

        Logger.logErrorReport(
            message = "CommunityWevViewClient | HttpError | statusCode - $statusCode | url - $url"
        )
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url.toString()
        val uri = Uri.parse(url)
        val host = uri.host.orEmpty()
        // Null until syncCookiesAndUrls has posted a list, in which case the prefix check below is
        // false.
        val communityUrls = viewModel.communityUrls.value
        // The first matching branch wins, so a Zoom URL that also starts with a community prefix
        // still opens externally.
        val type = when {

            // Zoom links must be opened outside the app.
            host.contains("zoom.us") || host.contains("zoomus") -> UrlType.ZOOM

            url.startsWith("mailto:") -> UrlType.EMAIL

            // Custom URL that loads community page.
            url.endsWith("?referral=ZentalioMobileApp") -> UrlType.COMMUNITY

            // All community link contents open in web view.
            communityUrls?.any { url.startsWith(it) } == true -> UrlType.COMMUNITY

            else -> UrlType.ZENTALIO
        }

        when (type) {
            // Loaded explicitly because returning true stops the WebView from loading it itself.
            UrlType.ZENTALIO -> view.loadUrl(url)

            // If screenNavigationRef returns null nothing happens, and the link is still swallowed
            // by the true result.
            UrlType.COMMUNITY -> screenNavigationRef()?.navigate(
                ScreenNavigation.Destination.MyWebView(
                    MyWebViewParams(
                        title = "",
                        url = url,
                        urlType = zentalio.consumer.common.cookies.UrlType.CommunityAccessUrl,
                        isQuizOrAssessment = false,
                    )
                )
            )

            UrlType.ZOOM -> screenNavigationRef()?.navigate(
                ScreenNavigation.Destination.OpenExternalUrl(
                    url = url
                )
            )

            UrlType.EMAIL -> screenNavigationRef()?.navigate(
                ScreenNavigation.Destination.SendEmail(
                    email = url.substringAfter("mailto:", missingDelimiterValue = url)
                )
            )
        }

        return true
    }
}
