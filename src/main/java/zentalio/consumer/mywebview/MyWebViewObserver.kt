package zentalio.consumer.mywebview

import android.graphics.Color
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import zentalio.consumer.common.ui.ColorAccessor
import zentalio.kajabiapp.R

/**
 * kind picks the payload type: 0 casts the argument to ViewState, any other value to ViewCommand.
 * A mismatched payload throws at the cast.
 */
class MyWebViewObserver(val activity: MyWebViewActivity,
                        val kind: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    val mixedToolbarState = lazyToolbarState
                    val mixedLoadingState = lazyLoadingState
                    // Only Success is acted on; any other state is ignored.
                    when (val state = p1 as MyWebViewViewModel.ViewState) {
                        is MyWebViewViewModel.ViewState.Success -> {
                            val cookieManager = CookieManager.getInstance()
                            // Each url/value pair is handed to the WebView only once
                            state.cookies.distinctBy { it.url to it.value }
                                .forEach { cookieManager.setCookie(it.url, it.value) }
                            trackScreenView("MyWebViewActivity")
                            // A dark theme color gets the light close icon for contrast. A
                            // non-empty hex that Color.parseColor cannot read throws.
                            mixedToolbarState.value.bindCloseIcon(zentalioDrawable.let { drawable ->
                                ContextCompat.getDrawable(
                                    drawable.context,
                                    if (isDarkHexColor(drawable.themeColor.baseColorHex)) R.mipmap.close_light
                                    else R.mipmap.close_dark
                                )
                            })
                            mixedToolbarState.value.bindTint(zentalioDrawable.let { drawable ->
                                if (isDarkHexColor(drawable.themeColor.baseColorHex)) drawable.colorOnDark
                                else drawable.colorOnLight
                            })
                            mixedLoadingState.value.bindTitle(state.toolbarTitle)
                            mixedLoadingState.value.bindIconColor(state.toolbarIconColor)
                            mixedLoadingState.value.bindBackgroundColor(state.toolbarBackgroundColor)
                            mixedLoadingState.value.bindTextColor(state.toolbarTextColor)
                            lazyStatusBarState.value.bindColor(state.statusBarColor)
                            // Cookies are set above, before this load, so the first request can
                            // carry them.
                            webView.loadUrl(state.url)
                            mixedToolbarState.value.bindTitle(state.title)
                            mixedLoadingState.value.render()
                        }
                    }
                }
                else -> {
                    when (val command = p1 as MyWebViewViewModel.ViewCommand) {
                        MyWebViewViewModel.ViewCommand.Exit -> closeScreen()
                        is MyWebViewViewModel.ViewCommand.LoadUrl -> webView.loadUrl(command.url)
                        is MyWebViewViewModel.ViewCommand.ShowMessage ->
                            showErrorMessage(getString(R.string.unknown_error))
                        MyWebViewViewModel.ViewCommand.GoBack -> webView.goBack()
                    }
                }
            }
        }
    }
}

// An empty color string counts as light
private fun isDarkHexColor(hexColor: String): Boolean =
    if (hexColor.isEmpty()) false else ColorAccessor.isDark(Color.parseColor(hexColor))
