/*
 * WebView client whose behaviour hinges on the fragment's commentInFlight flag, which
 * onPageFinished sets to true after every page load. While the flag is false, a tapped link is
 * reloaded in the same view with extra headers: cookie and bearer credentials go only to the
 * selected site's own host, and the site's product page is sent as referrer. Once the flag is set,
 * taps are handed to a PostFragment's URL listener, matching Tockify detail URLs are reported as
 * well, and several callbacks stop deferring to the default WebViewClient.
 */
package zentalio.kajabiapp.fragments.v2fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Locale
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import zentalio.kajabiapp.utilities.MiscUtilities
import zentalio.kajabiapp.utilities.StringUtilities

class PostWebViewClient (private val fragment: PostFragment, private val hostFragment: PostFragment) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // Only Tockify URLs get extra handling here; every path that does not throw still returns
        // the default client's response.
        if (fragment.commentInFlight) {
            try {
                if (request.url.toString().lowercase(Locale.getDefault()).contains("tockify.com/")) {
                    // Event API calls pass straight through, so the detail scan below only sees
                    // other Tockify URLs.
                    if (request.url.toString().lowercase(Locale.getDefault()).contains("https://tockify.com/api/ngevent")) {
                        return super.shouldInterceptRequest(view, request)
                    } else {
                        // The URL is split around "/detail/", and each piece is matched whole
                        // against tockifyPattern. Each match opens the full request URL, so two
                        // matching pieces open it twice. dropLastWhile removes the empty piece
                        // left by a URL that ends in "/detail/".
                        val splitUrl = request.url.toString().split("/detail/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        for (currUrl in splitUrl) {
                            val currTockifyMatcher = fragment.tockifyPattern.matcher(currUrl)
                            if (currTockifyMatcher.matches()) {
                                fragment.openUrlListener?.openUrl(request.url.toString())
                            }
                        }
                        // shouldInterceptRequest runs off the main thread, so
                        // FragmentTaskRunnable(view, 5) is posted to the main looper instead of
                        // being run here.
                        val handler2 = Handler(Looper.getMainLooper())
                        handler2.post(FragmentTaskRunnable(view,5))
                    }
                }
                return super.shouldInterceptRequest(view, request)
            } catch (e: Exception) {
                // Null means no interception, so after an exception the WebView loads the request
                // itself.
                return null
            }
        } else {
            // normal functionality
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (fragment.commentInFlight) {
            try {
                // A non-empty URL goes to the host fragment's listener and is not loaded by the
                // WebView. An empty one falls through to the final return true and is not loaded
                // either.
                if (request.url.toString().isNotEmpty()) {
                    hostFragment.openUrlListener?.openUrl(request.url.toString())
                    return true
                }
            } catch (e: Exception) {
                // Exceptions also block the load.
                return true
            }

        } else {
            // normal functionality
            val postId = fragment.postId.toString()
            val siteVal = SelectedSiteSingleton.instance.siteUrl + "mobile/products/" + postId
            val cookieVal = SelectedSiteSingleton.instance.cookie
            val authVal = SelectedSiteSingleton.instance.bearerToken

            val extraHeadersMap = HashMap<String, String>()
            try {
                // A link to any other host gets the Referer headers but no cookie or
                // Authorization.
                val sendCredentials = isSiteRequest(request)
                if (sendCredentials && !StringUtilities.isNullOrEmpty(cookieVal)) {
                    // The same trimmed cookie string is set under four header names, which differ
                    // only in case and in the Set- prefix.
                    extraHeadersMap["Cookie"] = cookieVal.trim { it <= ' ' }
                    extraHeadersMap["cookie"] = cookieVal.trim { it <= ' ' }
                    extraHeadersMap["Set-Cookie"] = cookieVal.trim { it <= ' ' }
                    extraHeadersMap["set-cookie"] = cookieVal.trim { it <= ' ' }

                    // For "a=1; _kjb_session=xyz; b=2", bits[1] is "xyz; b=2"; only "xyz", up to
                    // the first ";", is sent as the session value.
                    val bits = cookieVal.split("_kjb_session=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // Without "_kjb_session=" in the cookie, the split yields one element and no
                    // session header is added.
                    if (bits.size > 1) {
                        StringBuilder().append("Setting split cookie val: ").append(bits[1])
                        extraHeadersMap["_kjb_session"] = bits[1].substringBefore(";").trim()
                    }
                }
                // The bearer token is sent trimmed, under the same host check as the cookie.
                if (sendCredentials && !StringUtilities.isNullOrEmpty(authVal)) {
                    extraHeadersMap["Authorization"] = authVal.trim { it <= ' ' }
                }
                if (!StringUtilities.isNullOrEmpty(siteVal)) {
                    extraHeadersMap["Referer"] = siteVal
                    extraHeadersMap["Referrer"] = siteVal
                }


            } catch (e: Exception) {
            }

            // The logged copy drops the cookie, session and Authorization keys, compared
            // case-insensitively, so only the two referrer headers reach the log.
            MiscUtilities.logHeaders(HashMap(extraHeadersMap.filterKeys { it.lowercase(Locale.ROOT) !in setOf("cookie", "set-cookie", "_kjb_session", "authorization") }))

            // If an exception left the map empty, nothing is reloaded, yet true is still returned,
            // so the link does not open at all.
            if (!MiscUtilities.isEmptyMap(extraHeadersMap)) {
                view.loadUrl(request.url.toString(), extraHeadersMap)
            }
        }
        // Returning true cancels the WebView's own navigation, since the reload above takes its
        // place.
        return true
    }

    private fun isSiteRequest(request: WebResourceRequest): Boolean {
        val siteHost = Uri.parse(SelectedSiteSingleton.instance.siteUrl ?: "").host
        val requestHost = request.url.host
        return !siteHost.isNullOrEmpty() && siteHost.equals(requestHost, ignoreCase = true)
    }

    /**
     * On this deprecated String overload, once the flag is set every request gets null and is
     * loaded by the WebView itself.
     */
    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        if (fragment.commentInFlight) {
            return null
        } else {
            // normal functionality
            return super.shouldInterceptRequest(view, url)
        }
    }

    /**
     * Once the flag is set, this older overload blocks every navigation without passing it on.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (fragment.commentInFlight) {
            return true
        } else {
            // normal functionality
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Vimeo showcase resources always reach the default handler; other resources reach it only
     * while the flag is false.
     */
    override fun onLoadResource(view: WebView, url: String) {
        if (url.contains("https://vimeo.com/showcase/")) {
            super.onLoadResource(view, url)
        } else {
            if (fragment.commentInFlight) {
            } else {
                // normal functionality
                super.onLoadResource(view, url)
            }
        }
    }

    /**
     * Each finished page sets the flag, and nothing in this class clears it, so pages after the
     * first run in the flagged mode.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.commentInFlight = true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The default handler runs only while the flag is false and a favicon was given; otherwise
        // the callback does nothing.
        if (fragment.commentInFlight) {
        } else {
            if (favicon != null) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }
}
