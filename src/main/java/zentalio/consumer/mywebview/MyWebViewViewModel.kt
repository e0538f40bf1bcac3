/*
 * Drives a web view screen. onInit checks the URL, then fetches cookies for its URL type on the
 * injected dispatcher and posts one Success state with the toolbar colors, icons, status bar
 * color, URL, title and cookies. One-off actions are declared as ViewCommand values and sent
 * through viewCommands, while the screen's data goes through viewState. handleRedirectUrl sorts
 * redirects by scheme so that only http and https pages stay in the view.
 */
package zentalio.consumer.mywebview

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.cookies.Cookie
import zentalio.consumer.common.cookies.CookiesUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.ZentalioDrawable
import zentalio.consumer.common.ui.bar.StatusBarColorUseCase
import zentalio.consumer.common.ui.bar.ToolbarColorUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class MyWebViewViewModel @Inject internal constructor(
    private val drawable: ZentalioDrawable,
    private val toolbarColorUseCase: ToolbarColorUseCase,
    private val statusBarColorUseCase: StatusBarColorUseCase,
    private val cookiesUseCase: CookiesUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    val viewCommands = SingleLiveEvent<ViewCommand>()

    val viewState = MutableLiveData<ViewState>()

    sealed class ViewCommand {
        data class LoadUrl(val url: String) : ViewCommand()
        // Without an argument, it carries the generic unknown-error string resource.
        data class ShowMessage(val message: Int = R.string.unknown_error) : ViewCommand()
        data object GoBack : ViewCommand()
        data object Exit : ViewCommand()
    }

    sealed class ViewState {
        data class Success(
            val toolbarTextColor: Int?,
            val toolbarBackgroundColor:Int?,
            val toolbarTopRightIcon: Drawable?,
            val toolbarTopLeftIcon: Drawable?,
            val statusBarColor: Int?,
            val url: String,
            val title: String,
            val cookies: List<Cookie>
        ) : ViewState()
    }

    fun onInit(params: MyWebViewParams) {
        // A URL that is empty or only whitespace sends an error message and then Exit, with no
        // cookie fetch and no state posted.
        if (params.url.isBlank()) {
            viewCommands.value = ViewCommand.ShowMessage()
            viewCommands.value = ViewCommand.Exit
        } else {
            // postValue is used below because this block runs on the injected dispatcher rather
            // than the calling thread. runCatching turns any exception from fetchCookies into the
            // failure branch.
            viewModelScope.launch(dispatcher) {
                runCatching {
                    cookiesUseCase.fetchCookies(params.urlType)
                }.onSuccess { cookies ->
                    viewState.postValue(
                        buildViewState(params.url, params.title, cookies)
                    )
                }.onFailure {
                    Logger.logErrorReport(
                        message = "Failed to fetch cookies - urlType - ${params.urlType}"
                    )
                    // A failed fetch still posts a state, just with an empty cookie list, so the
                    // page is built either way.
                    viewState.postValue(
                        buildViewState(params.url, params.title, listOf())
                    )
                }
            }
        }
    }

    /**
     * Web pages load in the view; any other scheme (mailto:, tel:, intent:) is handed to the
     * system, and true tells the view not to load it.
     */
    fun handleRedirectUrl(url: String, screenNavigation: ScreenNavigation): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        // intent: URLs get their own destination, and every other scheme is opened as an external
        // URL.
        screenNavigation.navigate(
            if (url.startsWith("intent:")) ScreenNavigation.Destination.IntentUrl(url)
            else ScreenNavigation.Destination.OpenExternalUrl(url)
        )
        return true
    }

    private fun buildViewState(
        url: String,
        title: String,
        cookies: List<Cookie>
    ): ViewState.Success {
        // Text and background colors are computed together in a single call
        val (toolbarTextColor, toolbarBackgroundColor) = toolbarColorUseCase.getColors()
        return ViewState.Success(
            toolbarTextColor = toolbarTextColor,
            toolbarBackgroundColor = toolbarBackgroundColor,
            toolbarTopRightIcon = drawable.getCloseIcon(),
            toolbarTopLeftIcon = drawable.getBackArrow(),
            statusBarColor = statusBarColorUseCase.getBackgroundColor(),
            url = url,
            title = title,
            cookies = cookies
        )
    }

    companion object
}
