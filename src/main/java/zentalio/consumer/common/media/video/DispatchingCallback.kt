/*
 * Routes one callback shape, one value in and one value out, to six jobs picked by caseIndex:
 * posting a controls-visibility update onto a player view, registering a media route discovery
 * callback, loading HTML into a WebView, publishing a lesson's completed state, setting
 * accessibility semantics for a file, or forwarding a reaction choice for a post. target, arg1 and
 * arg2 are fixed at construction and each branch reads them as different types, while p1 is the
 * value for that call. Every branch casts its inputs unchecked, so the caller must pair each index
 * with matching types.
 */
package zentalio.consumer.common.media.video

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import zentalio.consumer.common.media.video.pieces.CustomPlayerView
import zentalio.consumer.common.ui.compose.web.WebViewStopLoading
import zentalio.consumer.common.ui.compose.web.WebViewViewModel
import zentalio.consumer.lessondetails.LessonDetailsViewModel
import zentalio.consumer.lessondetails.SnackBarDomain
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.common.domain.isAudioFile
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

/** Shared callback whose behaviour is chosen by [caseIndex]; returns what the chosen branch produces. */
class DispatchingCallback(
    private val target: Any?,
    private val caseIndex: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : (Any?) -> Any? {

    /**
     * The casts run only inside the chosen branch, so a wrong-typed or null target or argument
     * throws at the first call, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        // The selected branch's value is returned: Unit for 0, 4 and the default, the
        // MediaRouterDisposable for 1, whatever WebViewStopLoading yields for 2, and the result of
        // the postValue chain for 3. The default covers every index other than 0 to 4, negatives
        // included. In it, the third argument is true only when the post has a non-null, non-empty
        // reactions list.
        return when(caseIndex){
            // p1 is the new controls-visible flag. View.post puts the update object on the view's
            // message queue, so it runs later on the UI thread rather than inside this call.
            0 -> {
                (target as CustomPlayerView).post(
                    MediaVideoVisibilityUpdater(
                        arg1 as ViewGroup,
                        p1 as Boolean,
                        arg2 as MutableState<*>
                    )
                )
                Unit
            }

            1 -> {
                // A new MediaRouteCallback is built on each invoke, so calling this branch twice
                // registers two separate callbacks with the router.
                val callback = MediaRouteCallback(arg2 as MediaVideoScreenEvents)
                (target as MediaRouter).addCallback(
                    arg1 as MediaRouteSelector,
                    callback,
                    MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
                )
                // The returned object holds the router together with the callback instance that
                // was just registered. p1 is not used in this branch.
                MediaRouterDisposable(target, callback)
            }

            2 -> (target as WebView).run {
                val siteURL: String? = (arg1 as WebViewViewModel)
                    .siteUrlUseCase
                    .getSiteUrl2()

                // arg2 is the raw HTML or fragment to show. Blank content skips all extraction and
                // wrapping and is loaded as it is.
                var bodyContent: String = arg2 as String

                // Create properly formatted HTML content if we have body content
                if (bodyContent.isNotBlank()) {
                    // (?is) makes the match case-insensitive and lets the dot cross newlines, and
                    // the lazy group stops at the first closing tag. Example:
                    // "<HTML><head>t</head><BODY class=a> Hi </BODY></HTML>" yields "Hi" after
                    // trim.
                    val bodyRegex = "(?is)<body.*?>(.*?)</body>".toRegex()
                    val bodyMatch = bodyRegex.find(bodyContent)
                    val extractedBodyContent = bodyMatch?.groupValues?.get(1)?.trim()

                    // If no body content found, try to extract what's after </head>
                    val contentAfterHead = if (extractedBodyContent.isNullOrEmpty()) {
                        // An empty body such as <body></body> also counts as not found, so the
                        // text between </head> and </html> is tried next. The lookarounds keep
                        // both tags out of the captured text.
                        val afterHeadRegex = "(?is)(?<=</head>)(.*?)(?=</html>)".toRegex()
                        afterHeadRegex.find(bodyContent)?.groupValues?.get(1)?.trim()
                    } else null

                    // Use the extracted content or fallback to the original
                    bodyContent = extractedBodyContent ?: contentAfterHead ?: bodyContent

                    // Wrap body content in a proper HTML structure with responsive CSS
                    bodyContent = """
        <html>
          <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
              /* Reset body margins so that the content fills the screen width */
              body {
                margin: 0;
                padding: 0;
              }
              /* For images, videos, and embeds we want them to scale to the width */
              img, video, embed {
                display: inline;
                height: auto;
                max-width: 100%;
              }
              /* Make iframes responsive with dynamic height */
              iframe {
                display: block;
                width: 100%;
                max-width: 100%;
                border: none;
              }
              .iframe-wrapper {
                position: relative;
                width: 100%;
                padding-top: 600px; /* Initial height, will be adjusted by script */
              }
              .iframe-wrapper iframe {
                position: absolute;
                top: 0;
                left: 0;
                width: 100%;
                height: 100%;
              }
            </style>
            <script>
              window.onload = function() {
                var iframes = document.getElementsByTagName('iframe');
                for (var i = 0; i < iframes.length; i++) {
                  var iframe = iframes[i];
                  // Wrap iframe in container if not already wrapped
                  if (!iframe.parentElement.classList.contains('iframe-wrapper')) {
                    var wrapper = document.createElement('div');
                    wrapper.className = 'iframe-wrapper';
                    iframe.parentNode.insertBefore(wrapper, iframe);
                    wrapper.appendChild(iframe);
                  }
                  
                  // Add load event listener to adjust height
                  iframe.onload = function() {
                    try {
                      var height = this.contentWindow.document.body.scrollHeight;
                      this.parentElement.style.paddingTop = height + 'px';
                    } catch(e) {
                      // If we can't access the iframe content (cross-origin),
                      // keep the default height
                      console.log('Could not adjust iframe height:', e);
                    }
                  };
                }
              };
            </script>
          </head>
          <body>
            $bodyContent
          </body>
        </html>
    """.trimIndent()
                }

                // The site URL is the base against which relative links and resources in the
                // content resolve, and it may be null. The last argument is the history URL, left
                // null.
                loadDataWithBaseURL(
                    siteURL,
                    bodyContent,
                    "text/html",
                    "UTF-8",
                    null
                )

                // WebViewStopLoading is called on this same view right after the load request, and
                // its result becomes the branch's value.
                WebViewStopLoading(webView = this)
            }

            // arg1 is the current Published state and p1 the new completed flag. The copy also
            // clears captionsDialog, leaves fullscreen and ties confetti to the flag. Example: p1
            // = true sets isCompleted and isConfettiPlaying to true and adds the completion
            // snackbar; p1 = false sets both to false with no snackbar. arg2 is invoked after
            // postValue returns.
            3 -> (target as LessonDetailsViewModel)
                .viewState
                .postValue((arg1 as LessonDetailsViewModel.ViewState.Published).copy(
                    lessonDetails = arg1
                        .lessonDetails.copy(isCompleted = p1 as Boolean),
                    captionsDialog = null,
                    isConfettiPlaying = p1,
                    snackBarDomain = if (p1 == true) {
                        SnackBarDomain(
                            message = target
                                .resourceProvider.getStringById(R.string.this_session_was_marked_as_completed)
                        )
                    } else null, isFullScreen = false,
                ))?.also {
                    (arg2 as () -> Unit)()
                }

            4 -> (target as File).run {
                // arg1 is the text for audio files and arg2 the text for other files. p1 is the
                // semantics receiver of the node being described.
                val audioValue = arg1 as String
                val videoValue = arg2 as String
                // isAudioFile only decides which of the two strings is read out. The node gets the
                // Button role in both cases.
                val description = if (isAudioFile()) audioValue else videoValue
                (p1 as SemanticsPropertyReceiver).contentDescription = description
                p1.role = Role.Button
            }

            else -> {
                (target as PostEvents)
                    .onActionButtonClicked
                    .invoke(arg1 as Post, p1 as String, arg1.reactions?.list?.isNotEmpty() == true)
                    .also {
                        (arg2 as MutableState<Boolean>).value = false
                    }
                // p1 is the chosen reaction emoji. The menu state in arg2 is set to false only after
                // the action call returns.
                Unit
            }
        }
    }
}
