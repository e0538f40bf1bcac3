/*
 * Each instance dispatches on a fixed integer chosen at construction to one of thirty bodies for a
 * two-argument call, so it always runs the same body. Kind 0 turns a RichTextState into an HTML
 * string in one pass over its paragraphs, using a stack to track which list tags are open, and
 * returns it with the selection bounds. Kinds 1 to 8 forward to intrinsic measurements. Several
 * kinds render a composable with p0 as the Composer, kind 19 sets a flag, kind 21 builds a key
 * string, and the rest return Unit. Span HTML comes from a parser method found by reflection, and
 * the file-level suppression lets this code use members that Kotlin would otherwise reject as not
 * visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.mohamedrejeb.richeditor.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.hilt.navigation.compose.hiltViewModel
import com.mohamedrejeb.richeditor.paragraph.type.ConfigurableListLevel
import com.mohamedrejeb.richeditor.paragraph.type.OrderedList
import com.mohamedrejeb.richeditor.paragraph.type.UnorderedList
import com.mohamedrejeb.richeditor.parser.html.CssDecoder
import com.mohamedrejeb.richeditor.parser.html.RichTextStateHtmlParser
import zentalio.consumer.announcements.AnnouncementsScreen
import zentalio.consumer.common.flags.ExperimentationFlag
import zentalio.consumer.common.ui.compose.Header
import zentalio.consumer.common.ui.compose.StatusBar
import zentalio.consumer.customlinks.CustomLinksFAB
import zentalio.consumer.common.ui.compose.EmptyScreen
import zentalio.consumer.nativecommunity.composer.SelectedMedia
import zentalio.consumer.nativecommunity.feed.compose.DummyCommunityFrame
import zentalio.consumer.navdrawer.ui.NavDrawerContentPreview
import zentalio.consumer.onboarding.emailconfirmed.compose.EmailConfirmedFrame
import zentalio.consumer.onboarding.welcome.consumer.WelcomeScreen
import zentalio.consumer.sdui.widget.video.compose.VideoBoxBlack

// Several two-argument lambdas merged into one Function2; [kind] selects the body.
class ComposeLambdaDispatcher(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, so any value for it gives the same instance as calling the
     * primary constructor with kind alone.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * What p0 and p1 must be depends on kind, and an argument of the wrong type fails its cast
     * with ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Kinds below 0 or above 28 all land in the final branch.
        return when (kind) {
            0 -> {
                // Saves a RichTextState as its HTML and its selection start and end
                val state = p1 as RichTextState
                // The HTML is built left to right in a single pass, and p0 is not used by this
                // kind.
                val builder = StringBuilder()
                // This stack holds the list tags that are currently open, innermost last, so a
                // later paragraph can close exactly as many levels as it steps back.
                val openedListTagNames = mutableListOf<String>()
                // This is null before the first paragraph, so the first paragraph is never treated
                // as following a list.
                var lastParagraphGroupTagName: String? = null
                var lastParagraphGroupLevel = 0
                // This is used only to decide whether an empty final paragraph still gets a <br>.
                var isLastParagraphEmpty = false
                val paragraphs = state.richParagraphList
                val paragraphCount = paragraphs.size
                for (index in 0 until paragraphCount) {
                    val paragraph = paragraphs[index]
                    val paragraphType = paragraph.type
                    val isParagraphEmpty = paragraph.isEmpty()
                    val paragraphGroupTagName = when (paragraphType) {
                        is UnorderedList -> "ul"
                        is OrderedList -> "ol"
                        else -> "p"
                    }
                    // Only list types that carry a configurable level get one; plain paragraphs
                    // and other types count as level 0.
                    val paragraphLevel =
                        if (paragraphType is ConfigurableListLevel) paragraphType.level else 0
                    val isParagraphList = paragraphGroupTagName in listOf("ol", "ul")
                    val isLastParagraphList = lastParagraphGroupTagName in listOf("ol", "ul")

                    // The else branch runs only when a plain paragraph follows a list paragraph.
                    if (isParagraphList || !isLastParagraphList) {
                        // A list paragraph at the same or a shallower level than the previous list
                        // paragraph, with another tag or level, closes the innermost open tag,
                        // then one more per level stepped back beyond the first.
                        if (isLastParagraphList && paragraphLevel <= lastParagraphGroupLevel &&
                            (lastParagraphGroupTagName != paragraphGroupTagName || paragraphLevel != lastParagraphGroupLevel)
                        ) {
                            builder.append("</$lastParagraphGroupTagName>")
                            // The top of the stack is popped without comparing it to the tag just
                            // written, which keeps the stack depth in step with the number of
                            // closed levels.
                            openedListTagNames.removeLastOrNull()
                            if (paragraphLevel < lastParagraphGroupLevel) {
                                // Example: if the previous ul paragraph was at level 3 and this ul
                                // is at level 1, one tag closes above and 3 - 1 - 1 = 1 more
                                // closes here, two in all. An empty stack yields null and appends
                                // nothing.
                                repeat(lastParagraphGroupLevel - paragraphLevel - 1) {
                                    val tagName = openedListTagNames.removeLastOrNull()
                                    if (tagName != null) {
                                        builder.append("</$tagName>")
                                    }
                                }
                            }
                        }
                    } else {
                        // Leaving a list: close every list tag that is still open
                        for (i in openedListTagNames.lastIndex downTo 0) {
                            // Tags are closed from innermost to outermost so the end tags nest
                            // correctly.
                            builder.append("</${openedListTagNames[i]}>")
                        }
                        openedListTagNames.clear()
                    }

                    // A new list opens after any non-list paragraph, or when the tag or level
                    // changes. The exception is a step back to a shallower level whose enclosing
                    // open tag already matches. Example: for ul at level 1, ul at level 2, then ul
                    // at level 1, the second opens a nested <ul>. The third closes it and, because
                    // the stack top is ul and 1 < 2, it reuses the outer list.
                    if (isParagraphList &&
                        (!isLastParagraphList || paragraphGroupTagName != openedListTagNames.lastOrNull() || paragraphLevel >= lastParagraphGroupLevel) &&
                        (!isLastParagraphList || paragraphLevel != lastParagraphGroupLevel || paragraphGroupTagName != lastParagraphGroupTagName)
                    ) {
                        builder.append("<$paragraphGroupTagName>")
                        openedListTagNames.add(paragraphGroupTagName)
                    }

                    // An empty paragraph still gets an element when it is a list paragraph whose
                    // tag differs from the previous paragraph's, so a newly opened list always has
                    // an item.
                    if (!isParagraphEmpty || isParagraphList && lastParagraphGroupTagName != paragraphGroupTagName) {
                        val paragraphTagName =
                            if (paragraphGroupTagName == "ol" || paragraphGroupTagName == "ul") "li" else "p"
                        val paragraphStyle = paragraph.paragraphStyle
                        val cssStyleMap = mutableMapOf<String, String>()
                        val textDirection = paragraphStyle.textDirection
                        // Start and End are resolved against the direction. With Rtl, Start
                        // becomes right and End becomes left; with any other direction, Start is
                        // left and End is right. Alignments outside these six give no text-align
                        // entry.
                        val textAlignCss = when (paragraphStyle.textAlign) {
                            TextAlign.Left -> "left"
                            TextAlign.Center -> "center"
                            TextAlign.Right -> "right"
                            TextAlign.Justify -> "justify"
                            TextAlign.Start -> if (textDirection == TextDirection.Rtl) "right" else "left"
                            TextAlign.End -> if (textDirection != TextDirection.Rtl) "right" else "left"
                            else -> null
                        }
                        if (textAlignCss != null) {
                            cssStyleMap["text-align"] = textAlignCss
                        }
                        // Only Ltr and Rtl write a direction property; any other direction value
                        // is left out of the style.
                        val textDirectionCss = when (textDirection) {
                            TextDirection.Ltr -> "ltr"
                            TextDirection.Rtl -> "rtl"
                            else -> null
                        }
                        if (textDirectionCss != null) {
                            cssStyleMap["direction"] = textDirectionCss
                        }
                        val lineHeightCss = CssDecoder.decodeTextUnitToCss(paragraphStyle.lineHeight)
                        if (lineHeightCss != null) {
                            cssStyleMap["line-height"] = lineHeightCss
                        }
                        val textIndentCss = CssDecoder.decodeTextUnitToCss(paragraphStyle.textIndent?.firstLine)
                        if (textIndentCss != null) {
                            cssStyleMap["text-indent"] = textIndentCss
                        }
                        val paragraphCss = CssDecoder.decodeCssStyleMap(cssStyleMap)
                        builder.append("<$paragraphTagName")
                        // A blank CSS string means no style attribute is written, giving for
                        // example <p> rather than <p style="">.
                        if (!paragraphCss.isBlank()) {
                            builder.append(" style=\"$paragraphCss\"")
                        }
                        builder.append(">")
                        val children = paragraph.children
                        val childCount = children.size
                        for (childIndex in 0 until childCount) {
                            // Each span is rendered by the reflected parser method, which is
                            // called on the RichTextStateHtmlParser object with the span and an
                            // empty list; the results are appended in order.
                            builder.append(decodeRichSpanToHtml.invoke(RichTextStateHtmlParser, children[childIndex], emptyList<String>()))
                        }
                        builder.append("</$paragraphTagName>")
                    } else if (!isLastParagraphEmpty || !paragraph.isEmpty() || index != paragraphs.lastIndex) {
                        builder.append("<br>")
                    }

                    // These are updated after every paragraph, on every branch, so the next
                    // iteration compares against this one.
                    lastParagraphGroupTagName = paragraphGroupTagName
                    lastParagraphGroupLevel = paragraphLevel
                    isLastParagraphEmpty = isParagraphEmpty
                }
                // Any lists still open after the last paragraph are closed innermost first. With
                // no paragraphs at all, the HTML is an empty string.
                for (i in openedListTagNames.lastIndex downTo 0) {
                    builder.append("</${openedListTagNames[i]}>")
                }
                openedListTagNames.clear()
                // The result is a three-element list: the HTML, then the selection start and end
                // as decimal strings.
                listOf(
                    builder.toString(),
                    state.textFieldValue.selection.start.toString(),
                    state.textFieldValue.selection.end.toString(),
                )
            }
            // Each measurement kind passes p1 as the other dimension: width queries take a height,
            // and height queries take a width.
            1 -> (p0 as IntrinsicMeasurable).minIntrinsicWidth(p1 as Int)
            2 -> (p0 as IntrinsicMeasurable).maxIntrinsicWidth(p1 as Int)
            3 -> (p0 as IntrinsicMeasurable).minIntrinsicHeight(p1 as Int)
            4 -> (p0 as IntrinsicMeasurable).maxIntrinsicHeight(p1 as Int)
            // Kinds 5, 6, 7 and 8 give the same results as kinds 3, 1, 4 and 2 respectively.
            5 -> (p0 as IntrinsicMeasurable).minIntrinsicHeight(p1 as Int)
            6 -> (p0 as IntrinsicMeasurable).minIntrinsicWidth(p1 as Int)
            7 -> (p0 as IntrinsicMeasurable).maxIntrinsicHeight(p1 as Int)
            8 -> (p0 as IntrinsicMeasurable).maxIntrinsicWidth(p1 as Int)
            9 -> {
                // Each composable kind takes p0 as the Composer, ignores p1, passes
                // updateChangedFlags(1) as the change flags and returns Unit. This one also
                // obtains two view models through Hilt for the screen.
                compose(p0 as Composer, updateChangedFlags(1)) { AnnouncementsScreen(hiltViewModel(), hiltViewModel()) }
                Unit
            }
            // No-op (CommentBodyDomain, Long) callback
            10 -> Unit
            // No-op (CommentBodyDomain, Long) callback
            11 -> Unit
            // No-op (Float, Boolean) callback
            12 -> Unit
            // No-op (Int, Int) callback
            13 -> Unit
            // No-op (ExoPlayerUseCase, MediaItem) callback
            14 -> Unit
            15 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { Header() }
                Unit
            }
            16 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { StatusBar() }
                Unit
            }
            17 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { CustomLinksFAB() }
                Unit
            }
            18 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { EmptyScreen() }
                Unit
            }
            19 -> {
                // p1 must be a non-null Boolean; the flag is changed in place and the call returns
                // Unit.
                val experimentationFlag = p0 as ExperimentationFlag
                experimentationFlag.enabled = p1 as Boolean
                Unit
            }
            // No-op (Boolean, Throwable) callback
            20 -> Unit
            // The key is built from the position and the hash of the URI text. For example, index
            // 3 gives "media_3_" followed by that hash, which may start with a minus sign.
            21 -> {
                val index = p0 as Int
                val item = p1 as SelectedMedia
                "media_" + index + "_" + item.uri.toString().hashCode()
            }
            22 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { DummyCommunityFrame() }
                Unit
            }
            // No-op (File, Int) callback
            23 -> Unit
            24 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { NavDrawerContentPreview() }
                Unit
            }
            25 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { EmailConfirmedFrame() }
                Unit
            }
            // No-op (String, String) callback
            26 -> Unit
            // No-op (code: String, Boolean) callback
            27 -> Unit
            28 -> {
                compose(p0 as Composer, updateChangedFlags(1)) { WelcomeScreen() }
                Unit
            }
            else -> {
                compose(p0 as Composer, updateChangedFlags(1)) { VideoBoxBlack() }
                Unit
            }
        }
    }
}

/**
 * The method is looked up once, when the file's top-level values are initialized, and made
 * accessible so the call works whatever the method's visibility. The lookup throws
 * NoSuchMethodException if no method with that name and these parameter types exists.
 */
private val decodeRichSpanToHtml = RichTextStateHtmlParser::class.java
    .getDeclaredMethod("decodeRichSpanToHtml", RichSpan::class.java, List::class.java).apply { isAccessible = true }

// Runs a composable in its compiled form, with the composer and change flags passed in.
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
