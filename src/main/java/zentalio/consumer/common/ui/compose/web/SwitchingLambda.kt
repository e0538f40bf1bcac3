/*
 * Implements a one-argument function whose body is chosen by the constructor used. The first body
 * installs a FrameWebViewClient on a WebView. The second builds episode details content in a
 * LazyListScope. The third loads an embed code into a WebView as an HTML page based at the
 * selected site's URL. Every constructor stores its arguments in the same six fields under
 * different roles, and invoke casts them back, so the slot a constructor fills must match the cast
 * in its branch.
 */
package zentalio.consumer.common.ui.compose.web

import android.app.PendingIntent
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents
import zentalio.consumer.library.podcasts.episodes.details.compose.buildEpisodeDetailsLazyContent
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain
import zentalio.kajabiapp.misc.SelectedSiteSingleton

/**
 * One function object shared by several callers; [kind] picks which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingLambda : (Any?) -> Any? {
  /**
   * Set to 0, 1 or 2 by the constructors; invoke runs the last branch for any value other than 0
   * and 1.
   */
  private val kind: Int
  /**
   * These six fields are shared slots whose names fit the first constructor only; the other two
   * constructors reuse them for other values.
   */
  private val state: Any?
  private val viewModel: Any?
  private val handleAppLinkClick: Any?
  private val flag: Boolean
  private val action: Any?

  constructor(
    viewModel: WebViewViewModel,
    handleAppLinkClick: () -> ScreenNavigation?,
    handleLinkOutsideOfSite: Boolean,
    state: MutableState<Boolean>,
    action: () -> Unit
  ) {
    // Kind 0 installs a FrameWebViewClient on the WebView passed to invoke.
    kind = 0
    this.viewModel = viewModel
    this.handleAppLinkClick = handleAppLinkClick
    this.flag = handleLinkOutsideOfSite
    this.state = state
    this.action = action
  }

  /**
   * Kind 1 stores the episode in viewModel, the manager in handleAppLinkClick, the intent in
   * action and the events in state, and branch 1 reads them back from those same slots.
   */
  constructor(
    episode: PodcastEpisodeDomain,
    audioServiceManager: AudioServiceManager,
    pendingIntent: PendingIntent?,
    flag: Boolean,
    events: EpisodeDetailsEvents
  ) {
    kind = 1
    this.viewModel = episode
    this.handleAppLinkClick = audioServiceManager
    this.action = pendingIntent
    this.flag = flag
    this.state = events
  }

  /**
   * Kind 2 stores id in viewModel, embedCode in handleAppLinkClick and otherState in action, so
   * both MutableState values come back through casts in the else branch.
   */
  constructor(
    flag: Boolean,
    id: Long?,
    embedCode: String?,
    state: MutableState<Boolean>,
    otherState: MutableState<Boolean>
  ) {
    kind = 2
    this.flag = flag
    this.viewModel = id
    this.handleAppLinkClick = embedCode
    this.state = state
    this.action = otherState
  }

  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        // Throws ClassCastException if the argument is not a WebView; each call builds a new
        // client and replaces the one set before.
        val view = arg as WebView
        view.webViewClient = FrameWebViewClient(
          viewModel as WebViewViewModel,
          handleAppLinkClick as () -> ScreenNavigation?,
          flag,
          state as MutableState<Boolean>,
          action as () -> Unit
        )
        // Kinds 0 and 2 return Unit, while kind 1 returns whatever buildEpisodeDetailsLazyContent
        // returns.
        return Unit
      }
      1 -> {
        return (arg as LazyListScope).buildEpisodeDetailsLazyContent(
          viewModel as PodcastEpisodeDomain,
          handleAppLinkClick as AudioServiceManager,
          action as PendingIntent?,
          flag,
          state as EpisodeDetailsEvents
        )
      }
      else -> {
        val id = viewModel as Long?
        val embedCode = handleAppLinkClick as String?
        val webView = arg as WebView
        // Loads only when state is true, embedCode is neither null nor empty, and at least one of
        // these holds: flag is false, id is null, or otherState is false. Example: state true,
        // flag true, id 5 and otherState true gives false for the middle clause, so nothing loads;
        // the same values with otherState false load the page.
        if ((state as MutableState<Boolean>).value &&
          (!flag || id == null || !(action as MutableState<Boolean>).value) &&
          !embedCode.isNullOrEmpty()
        ) {
          val url = webView.url
          // Skips the load when the WebView already reports the site URL, so repeated calls while
          // the condition holds do not reload the page.
          if (url != SelectedSiteSingleton.instance.siteUrl) {
            // Wraps embedCode in a page with responsive styles and a script that checks the body
            // height every 500 ms. When the height changes and the user was within 100 px of the
            // old bottom, the script scrolls to the end. trimIndent strips the shared leading
            // indent, and using the site URL as base lets relative URLs resolve against the site.
            webView.loadDataWithBaseURL(
              SelectedSiteSingleton.instance.siteUrl,
              ("\n           <!DOCTYPE html>\n        <html>\n          <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=yes\">\n            <meta charset=\"UTF-8\">\n            <style>\n              html {\n                height: 100%;\n                overflow-y: auto;\n                overflow-x: hidden;\n              }\n              body {\n                margin: 0;\n                padding: 16px;\n                font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;\n                font-size: 16px;\n                line-height: 1.5;\n                min-height: 100vh;\n                overflow-wrap: break-word;\n                word-wrap: break-word;\n              }\n              /* Ensure proper scrolling for dynamic content */\n              * {\n                box-sizing: border-box;\n              }\n              p, div, span {\n                margin: 8px 0;\n              }\n              img, video, embed {\n                display: block;\n                height: auto;\n                max-width: 100%;\n                margin: 16px 0;\n              }\n              iframe {\n                display: block;\n                width: 100%;\n                max-width: 100%;\n                border: none;\n                height: 400px;\n                margin: 16px 0;\n              }\n              /* Chat-specific improvements */\n              .chat-container {\n                display: flex;\n                flex-direction: column;\n                min-height: 100vh;\n              }\n              .chat-message {\n                margin-bottom: 12px;\n                word-wrap: break-word;\n              }\n            </style>\n            <script>\n              // Ensure proper scrolling behavior for dynamic content\n              document.addEventListener('DOMContentLoaded', function() {\n                // Force scroll to bottom for chat-like content if needed\n                function scrollToBottom() {\n                  window.scrollTo(0, document.body.scrollHeight);\n                }\n                \n                // Monitor for content height changes and maintain scroll position\n                var lastHeight = document.body.scrollHeight;\n                setInterval(function() {\n                  var currentHeight = document.body.scrollHeight;\n                  if (currentHeight !== lastHeight) {\n                    // Content height changed, likely new chat message\n                    // Only auto-scroll if user was near bottom\n                    var wasNearBottom = (window.innerHeight + window.scrollY) >= (lastHeight - 100);\n                    if (wasNearBottom) {\n                      setTimeout(scrollToBottom, 50);\n                    }\n                    lastHeight = currentHeight;\n                  }\n                }, 500);\n              });\n            </script>\n          </head>\n    \n          <body>\n            " +
                embedCode + "\n          </body>\n\n        </html>\n        ").trimIndent(),
              "text/html",
              "UTF-8",
              null
            )
            Logger.logDebug("FullScreenEmbedCodeWidget: Loaded HTML content after cookies")
          }
        }
        return Unit
      }
    }
  }
}
