/*
 * Renders an HTML string in a WebView inside a full-width Compose box, with a spinner until the
 * page finishes. WebViews live in WebViewViewModel's cache, so a frame that re-enters composition
 * reuses its view. Each view is created with UseCaseWebViewClient, which AndroidView's update then
 * replaces with FrameWebViewClient so that page completion is also reported; both route link
 * clicks through WebHandleLinkUseCase. A DisposableEffect keyed on the text loads it and stops
 * loading on change or disposal. In inspection mode, MessageCard is shown instead.
 */
package zentalio.consumer.common.ui.compose.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import java.security.MessageDigest
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.isInspectionMode
import zentalio.kajabiapp.R

/** [text] in a web view whose links leave the app, with no screen navigation to hand them to. */
@Composable
fun WebViewFrame(text: String, modifier: Modifier) {
    // A navigation ref that always yields null makes handleLink return false for every link, so
    // the WebView loads clicked links itself.
    WebViewFrame(text, modifier, screenNavigationRef = { null }, onPageFinished = {})
}

@Composable
fun WebViewFrame(
    text: String,
    modifier: Modifier = Modifier,
    forceExternal: Boolean = true,
    screenNavigationRef: () -> ScreenNavigation?,
    onPageFinished: () -> Unit

) {
    val context = LocalContext.current
    // When isInspectionMode() is true, no view model or WebView is created, and the text is shown
    // as plain text in MessageCard.
    if (isInspectionMode()) {
        MessageCard(text, modifier)
    } else {
        val viewModel = hiltViewModel<WebViewViewModel>()

        // WebViews are cached in the view model by the SHA-256 hash of the content and the
        // frame's position in the composition.
        val frameKey = currentCompositeKeyHash
        val webView = remember {
            // The key is the 64-character hex SHA-256 of text plus this frame's composition key.
            // remember has no keys, so a later text change keeps this WebView and only reloads
            // its content.
            MessageDigest.getInstance("SHA-256")
                .digest(text.toByteArray())
                .joinToString("") { "%02x".format(it) }
                .run {
                    // The same text in the same frame returns the same WebView. It is then detached
                    // from any earlier parent, because a view that already has a parent cannot be
                    // added again.
                    viewModel.webViewCache.getOrPut("$this:$frameKey") {
                        WebView(context).apply {
                            settings.apply {
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                mediaPlaybackRequiresUserGesture = false
                                // Multiple-window support, together with
                                // javaScriptCanOpenWindowsAutomatically, sends window.open and
                                // target=_blank links to the chrome client's onCreateWindow
                                // instead of loading them in this view.
                                setSupportMultipleWindows(true)
                                allowFileAccess = true
                                // Pinch zoom works while the on-screen zoom buttons stay hidden.
                                builtInZoomControls = true
                                displayZoomControls = false
                                // Wide viewport with overview mode lays pages out at their
                                // viewport width and zooms out to fit the view.
                                useWideViewPort = true
                                loadWithOverviewMode = true
                                allowContentAccess = true
                                setSupportZoom(true)
                                javaScriptCanOpenWindowsAutomatically = true
                            }
                            setLayerType(View.LAYER_TYPE_HARDWARE, null)

                            // Set before loadHtml
                            webViewClient =
                                UseCaseWebViewClient(
                                    viewModel.createWebViewClientUseCase,
                                    screenNavigationRef,
                                    forceExternal
                                )
                            webChromeClient =
                                WebViewChromeClient(viewModel, screenNavigationRef, forceExternal, context)
                        }
                    }
                }.apply {
                    (parent as? ViewGroup)?.removeView(this)
                }
        }

        // Starts true, so the spinner shows from the first composition. In this code only
        // FrameWebViewClient.onPageFinished sets it to false, and the same state object is passed
        // to that client on every update.
        var isLoading = remember { mutableStateOf(true) }

        // Runs on first composition and again whenever text changes; before each rerun, the
        // previous result's dispose stops any load still in progress, then the new text is loaded.
        DisposableEffect(text) {
            // The https base URL is the origin that relative links and scripts in the HTML resolve
            // against; the null last argument leaves no history URL.
            webView.loadDataWithBaseURL(
                "https://pages.example/",
                text,
                "text/html",
                "utf-8",
                null
            )
            // The effect block must end with a DisposableEffectResult; this one stops the load
            // when the text changes or the frame leaves composition.
            WebViewStopLoading(webView)
        }
        Box(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The spinner is centred in the box while the page is still loading.
            if (isLoading.value) {
                CircularProgressIndicator(
                    color = colorResource(R.color.wlColorAccent),
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.Center)
                )
            }
            // factory hands AndroidView the cached WebView, already detached from any old parent.
            // update runs after it and on later recompositions, each time installing a fresh
            // FrameWebViewClient over the UseCaseWebViewClient set at creation.
            AndroidView(
                factory = { webView },
                update = {
                    it.webViewClient = FrameWebViewClient(
                        viewModel,
                        screenNavigationRef,
                        forceExternal,
                        isLoading,
                        onPageFinished
                    )
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            )
        }
    }
}

/**
 * Placeholder card for inspection mode. Padding comes before the white rounded background, so the
 * background sits inside a 16 dp margin, and the height is capped at 300 dp.
 */
@Composable
fun MessageCard(text: String, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 300.dp)
            .padding(16.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center // center child in container
    ) {
        // With only a factory, the text is set when the TextView is created, and a later text
        // change does not update it.
        AndroidView(
            factory = { context -> TextView(context).apply { setText(text) } },
        )
    }
}
