/*
 * Turns the view model's output into calls on the web view activity. An instance built with kind 0
 * takes ViewState values: on Success it installs cookies, styles the toolbar, loading view and
 * status bar, then loads the page. Any other kind takes ViewCommand values and exits, loads a URL,
 * shows an error or goes back. Each instance expects one value type, so handing it the other type
 * throws ClassCastException.
 */
package zentalio.consumer.mywebview

import android.webkit.CookieManager

class MyWebViewObserver(val activity: MyWebViewActivity,
                        val kind: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    // Only Success has a branch, so other states pass through this observer with
                    // no effect.
                    when (val state = p1 as MyWebViewViewModel.ViewState) {
                        is MyWebViewViewModel.ViewState.Success -> {
                            val cookieManager = CookieManager.getInstance()
                            // Cookies with the same url and attribute string are set once; for
                            // example, two identical entries give one setCookie call. They are set
                            // before the loadUrl at the end so the page request can carry them.
                            state.cookies.distinctBy { it.url to it.attributes }
                                .forEach { cookieManager.setCookie(it.url, it.attributes) }
                            trackScreenView("MyWebViewActivity")
                            lazyToolbarState.value.setTitle(state.title)
                            lazyToolbarState.value.setBackIcon(state.toolbarTopLeftIcon)
                            lazyToolbarState.value.setRightIcon(state.toolbarTopRightIcon)
                            lazyLoadingState.value.setToolbarBackgroundColor(state.toolbarBackgroundColor)
                            lazyLoadingState.value.setTitleColor(state.toolbarTextColor)
                            lazyLoadingState.value.show()
                            lazyHeaderState.value.setStatusBarColor(state.statusBarColor)
                            webView.loadUrl(state.url)
                        }
                    }
                }
                else -> {
                    when (val command = p1 as MyWebViewViewModel.ViewCommand) {
                        MyWebViewViewModel.ViewCommand.Exit -> closeScreen()
                        is MyWebViewViewModel.ViewCommand.LoadUrl -> webView.loadUrl(command.url)
                        is MyWebViewViewModel.ViewCommand.ShowMessage ->
                            showErrorMessage(getString(command.message))
                        MyWebViewViewModel.ViewCommand.GoBack -> webView.goBack()
                    }
                }
            }
        }
    }
}
