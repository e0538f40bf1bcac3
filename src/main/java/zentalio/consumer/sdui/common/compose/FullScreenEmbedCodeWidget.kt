package zentalio.consumer.sdui.common.compose

import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import zentalio.consumer.common.cookies.Cookie
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.ui.compose.web.SwitchingLambda
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase

/**
 * Full-screen WebView for embed code.
 *
 * When the cache flag is enabled and a screen ID is given, the WebView is kept per screen ID
 * and reused instead of being recreated.
 */
@Composable
fun FullScreenEmbedCodeWidget(
    domain: String,
    screenId: Long?,
    screenNavigationRef: () -> ScreenNavigation,
    cookiesUseCase: CookiesUseCase,
    sanitizeUserAgentUseCase: SanitizeUserAgentUseCase,
    preferences: MySharedPreferences,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val activity = context as AppCompatActivity
    // The flag is read on every recomposition, and which remember branch runs depends on it
    // together with screenId.
    val isCachingEnabled = ExperimentationFlag.FULL_SCREEN_EMBED_WEBVIEW_CACHE.isEnabled()

    // Create or retrieve WebView based on caching flag
    val webView = if (isCachingEnabled && screenId != null) {
        // Cache enabled: reuse WebView across recompositions for this screen
        androidx.compose.runtime.remember(screenId) {
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    } else {
        // Cache disabled: WebView is recreated on configuration changes
        androidx.compose.runtime.remember {
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }
    
    // In cached mode this flag is keyed to the WebView, so a new screenId gets a new WebView and
    // starts again at false.
    val hasLoadedContent = if (isCachingEnabled && screenId != null) {
        androidx.compose.runtime.remember(webView) { androidx.compose.runtime.mutableStateOf(false) }
    } else {
        androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    }
    
    // Keyed to the WebView so that a newly created WebView reports false until the effect below
    // finishes.
    val areCookiesLoaded = androidx.compose.runtime.remember(webView) {
        androidx.compose.runtime.mutableStateOf(false)
    }

    // Restarts when the WebView or domain changes. The null key never changes, so it never
    // triggers a restart.
    LaunchedEffect(webView, null, domain) {
        // Only load cookies if WebView is empty or cache not enabled
        // Skip if we're reusing a cached WebView for the same screen
        if (!isCachingEnabled || screenId == null || !hasLoadedContent.value) {
            try {
                val cookies = cookiesUseCase.getCookies(UrlType.CommunityAccessUrl)
                setCookies(cookies)
                areCookiesLoaded.value = true
                Logger.logDebug("FullScreenEmbedCodeWidget: Cookies loaded successfully")
            } catch (e: Exception) {
                Logger.logErrorReport("Failed to load cookies for enhanced webview", e)
                // Continue without cookies
                areCookiesLoaded.value = true
            }
            
            // Only cached mode records that content was loaded. A later restart for the same
            // WebView then takes the else branch and skips cookie loading.
            if (isCachingEnabled && screenId != null) {
                hasLoadedContent.value = true
                Logger.logDebug("FullScreenEmbedCodeWidget: Loaded content for cached WebView, screenId: $screenId")
            }
        } else {
            // Reusing cached WebView - skip cookie loading and content loading
            areCookiesLoaded.value = true
            Logger.logDebug("FullScreenEmbedCodeWidget: Using cached WebView content, screenId: $screenId")
        }
    }

    AndroidView(
        factory = { setUpEnhancedWebView(webView, activity, screenNavigationRef, preferences) },
        modifier = Modifier
            .fillMaxSize(),
        update = {
            SwitchingLambda(
                isCachingEnabled, screenId, domain,
                areCookiesLoaded, hasLoadedContent
            ).invoke(it)
        }
    )
    
    // On dispose, cached WebViews are stopped and destroyed; the others are destroyed
    androidx.compose.runtime.DisposableEffect(webView) {
        onDispose {
            // Uses the flag value and screenId captured at composition. A cached WebView has
            // stopLoading called and is then destroyed, since it is no longer remembered.
            if (isCachingEnabled && screenId != null) {
                // Stop any ongoing load, then destroy the WebView that is no longer remembered
                webView.stopLoading()
                webView.destroy()
                Logger.logDebug("FullScreenEmbedCodeWidget: Destroyed cached WebView for screenId: $screenId")
            } else {
                // In non-cached mode the WebView is destroyed and must not be used again.
                webView.destroy()
            }
        }
    }
}

/**
 * CookieManager is process-wide, so these cookies apply to every WebView, not only this one.
 */
private fun setCookies(cookies: List<Cookie>) {
    val instance = CookieManager.getInstance()
    // Entries that share the same url and attributes are set once. For example, three cookies
    // where two are identical give two setCookie calls.
    cookies
        .distinctBy { cookie -> Pair(cookie.url, cookie.attributes) }
        .forEach { cookie ->
            instance.setCookie(cookie.url, cookie.attributes)
        }
}

internal fun setUpEnhancedWebView(
    webView: WebView,
    activity: AppCompatActivity,
    screenNavigationRef: () -> ScreenNavigation,
    preferences: MySharedPreferences,
): WebView {
    webView.apply {
        // Enable hardware acceleration
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            setSupportMultipleWindows(true)
            allowFileAccess = true
            builtInZoomControls = true

            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            allowContentAccess = true

            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true

            val originalUserAgent = userAgentString
            userAgentString = SanitizeUserAgentUseCase.sanitize(originalUserAgent)
        }

        // Add JavaScript interface
        addJavascriptInterface(EnhancedWebViewJsBridge(), "Android")

        // Set WebViewClient
        webViewClient = EnhancedWebViewClient(screenNavigationRef)
        webChromeClient = EnhancedWebChromeClient(activity, preferences)
    }
    return webView
}
