/*
 * Handles WebView chrome events. It builds pop-up windows, passes fullscreen custom views to the
 * view model's handler, and turns file chooser requests into a view command for the UI.
 */
package zentalio.consumer.common.ui.compose.web

import android.content.Context
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import zentalio.consumer.common.nav.ScreenNavigation

class WebViewChromeClient(
  private val viewModel: WebViewViewModel,
  private val handleAppLinkClick: () -> ScreenNavigation?,
  private val handleLinkOutsideOfSite: Boolean,
  private val context: Context
) : WebChromeClient() {
  override fun onCreateWindow(
    view: WebView,
    isDialog: Boolean,
    isUserGesture: Boolean,
    resultMsg: Message
  ): Boolean {
    // The pop-up gets JavaScript and a client from the same use case and link settings as its
    // parent, so its links are handled alike.
    val newWebView = WebView(view.context).apply {
      settings.javaScriptEnabled = true
      webViewClient = viewModel.createWebViewClientUseCase.invoke(
        handleAppLinkClick,
        handleLinkOutsideOfSite
      )
    }
    val transport = resultMsg.obj as WebView.WebViewTransport
    transport.webView = newWebView
    // Sending the message after setting transport.webView hands the new view to the opener, and
    // returning true reports that a window was created.
    resultMsg.sendToTarget()
    return true
  }

  override fun onHideCustomView() {
    viewModel.customWebChromeClientHandler.hideCustomView(context)
  }

  override fun onShowCustomView(
    view: View,
    callback: CustomViewCallback
  ) {
    viewModel.customWebChromeClientHandler.showCustomView(context, view, callback)
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: FileChooserParams
  ): Boolean {
    viewModel.viewCommands.postValue(
      WebViewViewModel.ViewCommand.ShowFileChooser(
        filePathCallback = filePathCallback,
        fileChooserParams = fileChooserParams
      )
    )
    // Returning true means the request is taken, so the ShowFileChooser handler must eventually
    // invoke filePathCallback, passing null to cancel.
    return true
  }
}
