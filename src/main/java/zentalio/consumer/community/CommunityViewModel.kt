/*
 * Fetches the cookies for a URL type, builds the community page URL from them, and hands the
 * result to the UI through LiveData. onInit runs on the injected dispatcher, finds the session
 * cookie, appends the requested path and query to that cookie's URL, and posts either Success with
 * all cookies and the URL or a ShowError command. syncCookiesAndUrls keeps the community URL
 * prefixes that CommunityWebViewClient reads, and writes deduplicated cookies into the WebView
 * CookieManager on the main thread. Because work may run off the main thread, every LiveData
 * update goes through postValue.
 */
package zentalio.consumer.community

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import java.net.URLDecoder
import javax.inject.Inject
import zentalio.consumer.common.analytics.navigation.NavigationAnalytics
import zentalio.consumer.common.cookies.Cookie
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.cookies.UrlType
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.community.domain.FinalCommunityUrlUseCase
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.library.coaching.action.AddToCalendarUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityViewModel @Inject internal constructor(
    val mySharedPreferences: MySharedPreferences,
    val cookiesUseCase: CookiesUseCase,
    val finalCommunityUrlUseCase: FinalCommunityUrlUseCase,
    internal val addToCalendarUseCase: AddToCalendarUseCase,
    val navigationAnalytics: NavigationAnalytics,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val viewState = MutableLiveData<ViewState>()
    /**
     * One-shot commands, so an error or chooser request is delivered to the observer once rather
     * than replayed.
     */
    val viewCommand = SingleLiveEvent<ViewCommand>()
    /**
     * Prefixes read synchronously by CommunityWebViewClient through value; since they are set with
     * postValue, a read made before the main thread runs the post still sees the old list or null.
     */
    val communityUrls = MutableLiveData<List<String>>()

    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(val cookies: List<Cookie>, val communityUrl: String) : ViewState()
    }

    sealed class ViewCommand {
        data class RequestSystemPermissions(val permissions: PermissionRequest?) : ViewCommand()
        data class OnAddCalendarEvent(val event: CalendarEvent) : ViewCommand()
        data class ShowFileChooser(
            val filePathCallback: ValueCallback<Array<Uri>>?,
            val fileChooserParams: WebChromeClient.FileChooserParams?,
        ) : ViewCommand()
        data class ShowError(@StringRes val msg: Int = R.string.something_went_wrong) : ViewCommand()
    }

    fun syncCookiesAndUrls(cookies: List<Cookie>, communityUrls: List<String>) {
        this.communityUrls.postValue(communityUrls)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // seen.add returns false for a url and attributes pair already added, so only the first of
        // any duplicates is kept; two cookies with equal url and attributes lead to one setCookie
        // call.
        val seen = mutableSetOf<Pair<String, String>>()
        val uniqueCookies = cookies.filter { seen.add(it.url to it.attributes) }
        // The cookie writes are queued on the main looper and run after this method returns, so a
        // page loaded right after the call may not yet see them.
        Handler(Looper.getMainLooper()).post {
            uniqueCookies.forEach { cookie ->
                cookieManager.setCookie(cookie.url, cookie.attributes)
            }
        }
    }

    /** Opens the calendar app prefilled with an event the community page asked to add. */
    fun addToCalendar(screenNavigation: ScreenNavigation, event: CalendarEvent) {
        // A false result from the use case is turned into the default error message.
        if (!addToCalendarUseCase(screenNavigation, event)) viewCommand.postValue(ViewCommand.ShowError())
    }

    fun onInit(urlType: UrlType) {
        // All results below use postValue because the dispatcher may be a background thread.
        viewModelScope.launch(dispatcher) {
            runCatching { cookiesUseCase.getCookies(urlType) }
                .onSuccess { cookies ->
                    // The community session cookie carries the "community_id_token" attribute.
                    val cookie = cookies.find { it.attributes.contains("community_id_token") }
                    if (cookie != null) {
                        val baseDomainUrl = cookie.url
                        // CommunityAccessUrl contributes nothing, so the split yields an empty
                        // path and query and the result is the cookie URL with only its trailing
                        // slashes removed from the path.
                        val sessionUrlRaw = when (urlType) {
                            UrlType.CommunityAccessUrl -> ""
                            is UrlType.CommunityUrl -> urlType.url
                        }
                        try {
                        // Decoding happens before the split, so an encoded "%3F" acts as the
                        // separator: "/posts%3Fid%3D5" gives path "/posts" and query "id=5". More
                        // than one '?' drops both path and query.
                        val decodedUrl = URLDecoder.decode(sessionUrlRaw, "UTF-8")
                        val list = decodedUrl.split('?')
                        val (pathToAppend, queryToAppend) = when (list.size) {
                            1 -> Pair(list[0], "")
                            2 -> Pair(list[0], list[1])
                            else -> Pair("", "")
                        }
                        // Appends the community path and query to the cookie's base URL.
                        val split = URI(baseDomainUrl)
                        // Trimming stops a doubled slash: cookie path "/c/" plus "/posts" gives
                        // "/c/posts".
                        val splitPath = split.path.trimEnd('/')
                        val splitQuery = split.query

                        // The five-argument constructor quotes characters that are illegal in each
                        // component; it and URI(baseDomainUrl) can throw URISyntaxException, which
                        // the catch below handles.
                        val finalCommunityUrl = URI(
                            split.scheme,
                            split.authority,
                            "$splitPath$pathToAppend",
                            if (queryToAppend.isEmpty()) {
                                splitQuery
                            } else if (splitQuery == null) {
                                queryToAppend
                            } else {
                                "${queryToAppend}&${splitQuery}"
                            },
                            split.fragment
                        ).toString()
                        viewState.postValue(
                            ViewState.Success(
                                cookies = cookies,
                                communityUrl = finalCommunityUrl
                            )
                        )
                        } catch (e: Exception) {
                            // On any decoding or URI error viewState is left unchanged and only
                            // the error command is posted.
                            Logger.logErrorReport(
                                message = "Failed to build community URL [${e}]"
                            )
                            viewCommand.postValue(ViewCommand.ShowError())
                        }
                    } else {
                        // Without the session cookie no URL is built and the screen gets the
                        // generic error.
                        Logger.logErrorReport(
                            message = "No cookie found with COMMUNITY_ID_TOKEN"
                        )
                        viewCommand.postValue(ViewCommand.ShowError())
                    }
                }.onFailure { e ->
                    Logger.logErrorReport(
                        message = "Failed to fetch cookies [${e}]"
                    )
                    // A throwing getCookies is caught by runCatching and reported the same way as
                    // a missing cookie.
                    viewCommand.postValue(ViewCommand.ShowError())
                }
        }
    }
}
