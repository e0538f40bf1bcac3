/*
 * Shows the community site in a Compose-hosted WebView with JavaScript and DOM storage enabled,
 * with a loading screen over it until the page reports it has loaded. Cookies and URLs are synced
 * to the view model before the view is built. Page navigation goes to CommunityWebViewClient, and
 * file-chooser and permission requests go out as view commands. Page messages arrive through a
 * JavaScript bridge and reach a task listener; both the web view client and that listener hold
 * isLoading.
 */
package zentalio.consumer.community.compose

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import org.json.JSONArray
import org.json.JSONObject
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.community.CommunityScreenArgs
import zentalio.consumer.community.CommunityTaskCompleteListener
import zentalio.consumer.community.CommunityViewModel
import zentalio.consumer.community.CommunityWebViewClient
import zentalio.kajabiapp.utilities.OnTaskCompleteListener

/**
 * The community site in a web view, signed in with the cookies of [state]. Page messages reach
 * the app through the "bma" bridge; until the page reports it has loaded, a spinner covers it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CommunityFrame(
    args: CommunityScreenArgs,
    state: CommunityViewModel.ViewState.Success,
    hideChrome: MutableState<Boolean>
) {
    val viewModel: CommunityViewModel = hiltViewModel()
    // Starts true so the loading screen covers the page from the first frame; remember keeps it
    // across recompositions.
    val isLoading = remember { mutableStateOf(true) }
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs only when the view is first created, so cookies are synced and the URL
        // loaded once; a later state doesn't reload the page.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                viewModel.syncCookiesAndUrls(state.cookies, listOf(state.communityUrl))
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Lets the page start media playback without a user tap.
                    settings.mediaPlaybackRequiresUserGesture = false
                    // When the ref returns a function, it receives the WebView's default user
                    // agent and its result replaces it; otherwise the default stays.
                    args.sanitizeUserAgentUseCaseRef()?.let { settings.userAgentString = it(settings.userAgentString) }
                    webViewClient = CommunityWebViewClient(isLoading, viewModel, args.screenNavigationRef, args.onLoadingComplete)
                    webChromeClient = CommunityChromeClient(viewModel)
                    // Bridge calls arrive on a background thread, so view model data is set with
                    // postValue. Self-target hosts replace the URL list with those hosts plus the
                    // community URL.
                    val listener = CommunityTaskCompleteListener(
                        onCommunitiesLoaded = { hideChrome.value = true; isLoading.value = false },
                        onCommunitiesSelfTargetHosts = { hosts -> viewModel.communityUrls.postValue(hosts + state.communityUrl) },
                        onAddCalendarEvent = { event -> viewModel.viewCommand.postValue(CommunityViewModel.ViewCommand.OnAddCalendarEvent(event)) }
                    )
                    // Page scripts reach postMessage as a global named bma; only methods marked
                    // @JavascriptInterface are callable.
                    addJavascriptInterface(CommunityJavascriptBridge(listener), "bma")
                    // Loaded last, so the clients and bridge are in place before the first page
                    // runs.
                    loadUrl(state.communityUrl)
                }
            }
        )
        // Drawn after the web view in the Box, so the loading screen stays on top until isLoading
        // turns false.
        if (isLoading.value) LoadingScreen()
    }
}

// File chooser and camera or microphone requests of the page go to the activity as commands
private class CommunityChromeClient(private val viewModel: CommunityViewModel) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true tells the WebView the app will answer filePathCallback, so whoever
        // handles the command must invoke it, with null to cancel.
        viewModel.viewCommand.postValue(CommunityViewModel.ViewCommand.ShowFileChooser(filePathCallback, fileChooserParams))
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        viewModel.viewCommand.postValue(CommunityViewModel.ViewCommand.RequestSystemPermissions(request))
    }
}

/**
 * Every page message is passed on raw (7310); one with a type is also passed on decoded into a
 * map of its type and data (7321).
 */
private class CommunityJavascriptBridge(private val listener: OnTaskCompleteListener) {
    @JavascriptInterface
    fun postMessage(message: String) {
        // Sent before parsing, so messages that aren't JSON or have no type still reach the
        // listener.
        listener.onTaskComplete(message, 7310)
        // Text that isn't a JSON object becomes null and ends the call after the raw delivery.
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        if (json.has("type")) {
            // A missing data key gives null, since opt returns null. E.g.
            // {"type":"x","data":{"a":[1]}} gives type x with data {a=[1]}.
            listener.onTaskComplete(mapOf("type" to json.getString("type"), "data" to decode(json.opt("data"))), 7321)
        }
    }

    /**
     * Recursively turns JSON objects into maps and arrays into lists, and turns JSONObject.NULL
     * into null; strings, numbers and booleans pass through unchanged.
     */
    private fun decode(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { decode(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { decode(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
