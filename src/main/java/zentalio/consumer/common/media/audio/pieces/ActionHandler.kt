/*
 * Packs several unrelated callbacks into one function object: each ActionHandler holds four
 * untyped captured values and a kind number, and invoke casts its single argument and the captures
 * to the types that kind expects before running the matching private branch. Kind 0 gathers html
 * text into a StringBuilder, 1 builds a waveform AudioView, 2 installs a community WebViewClient
 * inside a Compose disposable effect, 3 binds a lesson-details layout, 4 swaps a typed mention
 * query for a styled mention, and any other kind sets up an enhanced WebView. A caller must put
 * each value in the slot its kind reads, or the cast in that branch throws at call time.
 */
package zentalio.consumer.common.media.audio.pieces

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.core.view.isVisible
import com.mohamedrejeb.richeditor.model.RichTextState
import zentalio.consumer.common.media.audio.view.AudioView
import zentalio.consumer.common.media.audio.view.resampleHandler
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.persistence.MySharedPreferences
import zentalio.consumer.common.ui.image.LoadImageUseCase
import zentalio.consumer.community.CommunityScreenArgs
import zentalio.consumer.community.CommunityViewModel
import zentalio.consumer.community.CommunityWebViewClient
import zentalio.consumer.community.compose.CommunityFrameDisposableEffect
import zentalio.consumer.lessondetails.LessonEvents
import zentalio.consumer.lessondetails.compose.LessonDetailsWebViewClient
import zentalio.consumer.lessondetails.compose.XmlBottomSectionWebBridge
import zentalio.consumer.lessondetails.compose.LessonDomainClickListener
import zentalio.consumer.lessondetails.compose.LessonEventClickListener
import zentalio.consumer.lessondetails.domain.LessonDetailsDomain
import zentalio.consumer.mywebview.domain.SanitizeUserAgentUseCase
import zentalio.consumer.rich_text.Mention
import zentalio.consumer.rich_text.MentionUser
import zentalio.consumer.sdui.common.compose.setUpEnhancedWebView
import zentalio.kajabiapp.R
import zentalio.consumer.common.ui.compose.ScreenLambda

/**
 * The capture slots are read only by position, so the type each must hold depends entirely on
 * kind; a mismatch is not caught at construction and only shows up as a ClassCastException when
 * invoke runs.
 */
class ActionHandler(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind-5 handler whose slots hold, in order, the WebView, the activity, the
     * navigation provider and the preferences, which is the order invoke5 casts them in.
     */
    constructor(
        webView: WebView, activity: AppCompatActivity,
        screenNavigationRef: () -> ScreenNavigation,
        sanitizeUserAgentUseCase: SanitizeUserAgentUseCase,
        preferences: MySharedPreferences,
    ) : this(
        webView, activity, screenNavigationRef, preferences,
        5
    )

    /**
     * Stores the arguments out of parameter order: the StringBuilder goes to thirdCapture and the
     * integer list to secondCapture, because invoke0 reads the open-tag list from firstCapture and
     * appends to thirdCapture.
     */
    constructor(
        list: java.util.ArrayList<String?>,
        builder: StringBuilder,
        list1: java.util.ArrayList<Int>,
        isAttr: kotlin.jvm.internal.Ref.ObjectRef<*>,
    ) : this(
        list, list1, builder, isAttr,
        0
    )

    /**
     * Kinds 0 to 4 each have their own branch, and every other value, negatives included, falls
     * through to invoke5. The argument is cast hard, so a null or wrong-typed p1 throws instead of
     * yielding null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke0(
                    p1 as String
                )
            }
            4 -> {
                invoke4(p1 as MentionUser)
            }
            1 -> {
                invoke1(p1 as Context)
            }
            3 -> {
                invoke3(p1 as View)
            }
            2 -> {
                invoke2(p1 as DisposableEffectScope)
            }
            else -> {
                invoke5(p1 as Context)
            }
        }
    }
    /**
     * Returns Unit, so invoke yields Unit for kind 0.
     */
    private fun invoke0(it: String){
        // Text of a parsed html node: text sitting directly in a list tag (ul/ol) is skipped
        val openedTags = firstCapture as java.util.ArrayList<String?>
        // Only the innermost open tag counts: with an empty list lastOrNull is null and the text
        // is appended, with [p, ul] the text is dropped, and with [ul, li] it is appended.
        if (openedTags.lastOrNull() == "ul" || openedTags.lastOrNull() == "ol") return
        (this.thirdCapture as StringBuilder).append(it)
    }
    /**
     * hostContext is not used; the view is built with the captured context, which also supplies
     * the sizes and the wave color.
     */
    private fun invoke1(hostContext: Context):Any?{
        val context = firstCapture as Context
        val color = secondCapture as ColorDrawable
        val waveUri = thirdCapture as Uri?
        val eventListener = fourthCapture as AudioEvents
        return AudioView(context).apply {
            background = color
            chunkWidth = context.dpToPx(3)
            chunkHeight = context.dpToPx(24)
            minChunkHeight = context.dpToPx(2)
            chunkSpacing = context.dpToPx(1)
            chunkRadius = context.dpToPx(1)
            waveColor = context.getColor(R.color.white)

            waveUri?.let {
                // Loading the waveform is posted rather than run at once, delayed by the view's
                // own sampleRate value converted to Long; a null waveUri leaves the view with no
                // audio set.
                resampleHandler.postDelayed({ setAudio(it) }, sampleRate.toLong())
            }

            setOnProgressChanged(ScreenLambda(eventListener, 1))
        }

    }
    /**
     * Meant as the body of a Compose DisposableEffect: scope is not used, and the returned
     * CommunityFrameDisposableEffect is the dispose result for the captured WebView.
     */
    private fun invoke2(scope: DisposableEffectScope): Any?{
        val webView =  firstCapture as WebView
        val loading =  this.secondCapture as MutableState<Boolean>
        val viewModel =  this.thirdCapture as CommunityViewModel
        val screenArgs =  this.fourthCapture as CommunityScreenArgs
        val screenNavigationRef =  screenArgs.screenNavigationRef
        val onLoadingComplete =  screenArgs.onLoadingComplete
        // A new client is built from the shared loading state, the view model and the screen args'
        // navigation and completion callbacks each time this runs, replacing whatever client the
        // WebView had.
        val webViewClient =  CommunityWebViewClient(
            loading,
            viewModel,
            screenNavigationRef,
            onLoadingComplete
        )
        webView.webViewClient = webViewClient
        return CommunityFrameDisposableEffect(webView)
    }
    /**
     * Binds a lesson-details layout from the captured domain object. Every findViewById is forced
     * with !!, so the inflated view must contain each id used here or binding throws
     * NullPointerException. Returns Unit.
     */
    private fun invoke3(view: View): Any?{
        val lessonDetails = firstCapture as LessonDetailsDomain
        val eventLister = secondCapture as LessonEvents
        val onBeginButtonClicked = thirdCapture as () -> Unit
        val loadImage = fourthCapture as LoadImageUseCase
        view.apply {
            val context = view.context

            // Setup description
            val descriptionWebView = view.findViewById<WebView>(R.id.webview_description)!!
            val descriptionText = lessonDetails.description
            val downloadsText = lessonDetails.downloadCount

            // An empty paragraph "<p></p>" counts as no description, the same as null or "", and
            // hides the WebView instead of loading a blank page.
            if (descriptionText.isNullOrEmpty() || descriptionText == "<p></p>") {
                descriptionWebView.isVisible = false
            } else {
                descriptionWebView.visibility = View.VISIBLE

                // Enable hardware acceleration for WebView
                descriptionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                descriptionWebView.settings.apply {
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
                }

                // Add JavaScript interface for height measurement
                descriptionWebView.addJavascriptInterface(
                    XmlBottomSectionWebBridge(
                        descriptionWebView,
                        context
                    ), "Android"
                )

                // Set WebViewClient
                descriptionWebView.webViewClient = LessonDetailsWebViewClient(onBeginButtonClicked)

                // The description is placed as is inside the body. The script reaches Kotlin
                // through window.Android, which exists only because the bridge above is registered
                // under that exact name; it measures 100 ms and 500 ms after load and again 100 ms
                // after each resize.
                val styledHtml = """
        <html>
          <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
              html, body {
                margin: 0;
                padding: 16px 0;
                font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;
                font-size: 16px;
                line-height: 1.5;
                overflow-x: hidden;
              }
              p {
                margin: 16px 0;
              }
              img, video, embed {
                display: block;
                height: auto;
                max-width: 100%;
                margin: 16px 0;
              }
              iframe {
                display: block;
                width: 100%;
                max-width: 100%;
                border: none;
                height: 400px;
                margin: 16px 0;
              }
            </style>
            <script>
              function measureAndReportHeight() {
                var contentHeight = Math.max(
                  document.body.scrollHeight,
                  document.documentElement.scrollHeight
                );
                
                // Report height to Android
                if (window.Android && window.Android.onContentHeightChanged) {
                  window.Android.onContentHeightChanged(contentHeight);
                }
              }
              
              // Measure height when content is loaded
              window.addEventListener('load', function() {
                setTimeout(measureAndReportHeight, 100);
                setTimeout(measureAndReportHeight, 500); // Second attempt for late-loading content
              });
              
              // Re-measure if window resizes
              window.addEventListener('resize', function() {
                setTimeout(measureAndReportHeight, 100);
              });
            </script>
          </head>
          <body>
            $descriptionText
          </body>
        </html>
    """.trimIndent()

                // The base URL lets relative links and images in the description resolve against
                // it; the history URL is null.
                descriptionWebView.loadDataWithBaseURL("https://app.courses.example", styledHtml, "text/html", "UTF-8", null)
            }

            val dividerTop = view.findViewById<View>(R.id.divider_top)!!
            val downloadsLinearLayout = view.findViewById<LinearLayout>(R.id.downloads_row)!!
            val dividerDownloads = view.findViewById<View>(R.id.divider_downloads)!!
            val commentsLinearLayout = view.findViewById<LinearLayout>(R.id.comments_row)!!
            val dividerComments = view.findViewById<View>(R.id.divider_comments)!!

            val downloadsTextView = view.findViewById<TextView>(R.id.downloads_text)!!
            val commentsTextView = view.findViewById<TextView>(R.id.comments_text)!!

            // Only null hides a row: an empty string still shows the row, its divider and the top
            // divider, with blank text.
            val hasDownloads = downloadsText != null
            val hasComments = lessonDetails.commentLabel != null

            // Show the top divider only if there's something to show
            dividerTop.isVisible = hasDownloads || hasComments

            // The downloads row passes 0 and the comments row passes 1 to
            // LessonEventClickListener, the only difference between the two listeners.
            if (hasDownloads) {
                downloadsLinearLayout.visibility = View.VISIBLE
                dividerDownloads.visibility = View.VISIBLE
                downloadsTextView.text = downloadsText
                downloadsLinearLayout.setOnClickListener(LessonEventClickListener(eventLister, 0))
            } else {
                downloadsLinearLayout.visibility = View.GONE
                dividerDownloads.visibility = View.GONE
            }

            if (hasComments) {
                commentsLinearLayout.visibility = View.VISIBLE
                dividerComments.visibility = View.VISIBLE
                commentsTextView.text = lessonDetails.commentLabel
                commentsLinearLayout.setOnClickListener(LessonEventClickListener(eventLister, 1))
            } else {
                commentsLinearLayout.visibility = View.GONE
                dividerComments.visibility = View.GONE
            }


            // find views for up next item
            val placeHolderColor = android.R.color.darker_gray
            val upNextSection = view.findViewById<LinearLayout>(R.id.up_next_section)!!
            val upNextItemContainer = view.findViewById<LinearLayout>(R.id.up_next_item_container)!!
            val upNextThumbnail = view.findViewById<ImageView>(R.id.up_next_thumbnail)!!
            val upNextTitle = view.findViewById<TextView>(R.id.up_next_title)!!
            val upNextDuration = view.findViewById<TextView>(R.id.up_next_duration)!!

            // postNext alone decides whether the up-next section shows; its title is set directly,
            // while the subtitle falls back to an empty string when absent.
            val upNextItem = lessonDetails.postNext
            if (upNextItem != null) {
                upNextSection.visibility = View.VISIBLE
                upNextTitle.text = upNextItem.title
                upNextDuration.text = upNextItem.subTitle?.text ?: ""
                // Without a poster URL no image load is started, so the thumbnail keeps whatever
                // it held before; the same gray resource is passed in both color slots.
                upNextItem.thumbnailDomain?.posterImageUrl?.let { posterUrl ->
                    loadImage.imageLoader.loadInto(posterUrl, upNextThumbnail, placeHolderColor, placeHolderColor)
                }
                upNextItemContainer.setOnClickListener(LessonDomainClickListener(eventLister, upNextItem))
            } else {
                upNextSection.visibility = View.GONE
            }
        }
       return Unit
    }
    private fun invoke4(user: MentionUser){
        val state =  this.firstCapture as RichTextState
        val mentionStartIndex =  this.secondCapture as MutableState<Int>
        val textMention =  this.thirdCapture as MutableState<String>
        val showMentionPopup =  this.fourthCapture as MutableState<Boolean>
        // Position where the mention was typed
        val mentionEndIndex = mentionStartIndex.value

        // Define the style for the mention
        val mentionColor = Mention.DefaultColor
        val mentionStyle = Mention(
            user.id,
            user.fullName,
            mentionColor
        )

        // Prepare the mention label text, prefixed with '@'
        val fullText = textMention.value
        val mentionText = "@${user.fullName}"

        // The +1 extends the range by one character beyond the query text. Example: text "hi @jo",
        // start 3, query "jo" gives 3 + 2 + 1 = 6, within length 6, so "@jo" is replaced; the
        // clamp stops the range passing the end of the text.
        val endIndex = (mentionEndIndex + fullText.length + 1).coerceAtMost(state.annotatedString.text.length)
        val replaceRange = TextRange(mentionEndIndex, endIndex)
        // The trailing space is inserted but falls outside mentionRange, so typing continues
        // unstyled after the mention.
        val text = "$mentionText "

        // Remove the typed mention query, then insert the mention text in its place
        state.replaceTextRange(replaceRange, text)

        // Calculate the range of the inserted mention text.
        val mentionRange = TextRange(mentionEndIndex, mentionEndIndex + mentionText.length)
        // If the range is empty, skip applying style.
        if (!mentionRange.collapsed) {
            // Apply the Mention style to the inserted text range.
            state.addRichSpan(mentionStyle, mentionRange)
        }

        // Set last, after the text and span changes, so the popup closes only once the mention is
        // in place.
        showMentionPopup.value = false
    }
    /**
     * hostContext is not used; the four captured values are handed to setUpEnhancedWebView in slot
     * order, and its result is returned as is.
     */
    private fun invoke5(hostContext: Context): Any? {
        return setUpEnhancedWebView(
            firstCapture as WebView,
            secondCapture as AppCompatActivity,
            thirdCapture as () -> ScreenNavigation,
            fourthCapture as MySharedPreferences
        )
    }
}
