/*
 * Draws the module details screen from a domain model, the expandable description state and an
 * event bundle. An optional media header sits at the top and an optional last played lesson footer
 * sits at the bottom, and both lie over a full-size scrolling column. The column is padded by
 * their sizes so its content starts below the header and ends above the footer. The column shows
 * the title, the description with its read-more link, progress, the locking post, lessons and
 * subcategories. Each click and the description's text layout go back out through the events.
 */
package zentalio.consumer.moduledetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.ui.compose.ProgressBar
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.coursedetails.compose.LastPlayedLessonFooter
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.moduledetails.ModuleDetailsEvents
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain

@Composable
fun ModuleDetailsFrame(
    domain: ModuleDetailsDomain,
    lastPlayedLesson: LastPlayedLessonDomain?,
    events: ModuleDetailsEvents,
    text: ExpandableText,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // The padding is subtracted on both sides. For example, a 360 dp screen with 16 dp padding
    // gives (360 - 32) / 1.7783505 ≈ 184.4 dp of header height.
    val contentPadding = AppDimensions.contentPadding
    // Height of the media header: available width scaled by the header's aspect ratio.
    val mediaHeight = 1 / 1.7783505f * (screenWidth - 2 * contentPadding.value)
    // A fixed height in dp that is reserved under the column for the footer; it is not measured
    // from the footer itself.
    val footerHeight = 90f
    Box(modifier = Modifier.fillMaxSize()) {
        val thumbnailUrl = domain.thumbnailUrl
        // The header is drawn only for a non-empty URL; the column starts under it.
        if (!thumbnailUrl.isNullOrEmpty()) {
            // The ratio passed here must match the constant in mediaHeight, or the column's top
            // padding will not line up with the header's bottom.
            ModuleDetailsMediaHeader(thumbnailUrl, 1.7783505f)
        }
        val topPadding = if (thumbnailUrl.isNullOrEmpty()) 0f else mediaHeight
        val bottomPadding = if (lastPlayedLesson != null) footerHeight else 0f
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding.dp, bottom = bottomPadding.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.height(contentPadding))
            // An empty title also drops its following section spacer.
            if (domain.title.isNotEmpty()) {
                Text(
                    domain.title,
                    modifier = Modifier.padding(horizontal = contentPadding),
                    style = appTextStyle(AppFontWeight.Medium, 24.sp, TextColor.Charcoal500),
                )
                Spacer(Modifier.height(AppDimensions.sectionSpacing))
            }
            val description = domain.description
            if (!description.isNullOrEmpty()) {
                // Line limit and overflow come from text, which the click handler recomputes after
                // each layout.
                Text(
                    description,
                    modifier = Modifier.padding(horizontal = contentPadding),
                    maxLines = text.maxLines,
                    overflow = text.overflow,
                    onTextLayout = events.onTextLayout,
                    style = appTextStyle(fontSize = 16.sp, color = TextColor.Charcoal400),
                )
                // The read-more link shows only while the description did not fit at first.
                if (text.isFirstMeasuredLineCountLessThanMaxLines == false) {
                    // Only false passes this check, so a null value, seen before any layout has
                    // been measured, also hides the link.
                    Spacer(Modifier.height(AppDimensions.itemSpacing))
                    Text(
                        buildAnnotatedString {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                                // The link label comes from the expandable text state, so the same
                                // row serves for both read more and read less.
                                append(text.readMoreOrLess)
                            }
                        },
                        modifier = Modifier.padding(horizontal = contentPadding).clickable(onClick = events.onReadMoreOrLessClicked),
                        style = appTextStyle(fontSize = 16.sp, color = TextColor.Charcoal400),
                    )
                }
            }
            // The progress block is drawn only when the domain carries progress, with the bar
            // above its caption.
            domain.progress?.let { progress ->
                Column(modifier = Modifier.padding(start = contentPadding, end = contentPadding, bottom = AppDimensions.sectionSpacing)) {
                    Spacer(Modifier.height(contentPadding))
                    ProgressBar(progress.value)
                    Spacer(Modifier.height(10.dp))
                    Text(progress.text, style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200))
                }
            }
            // Clicking the title passes this locking post to the event, which the click handler
            // turns into a posted view command.
            domain.lockingPost?.let { lockingPost ->
                Text(
                    lockingPost.title,
                    modifier = Modifier.padding(horizontal = contentPadding).clickable { events.onLockingPostClicked(lockingPost) },
                    style = appTextStyle(AppFontWeight.SemiBold, 15.sp, TextColor.Charcoal400),
                )
            }
            // Only the first lesson is preceded by a spacer and a divider, and every lesson is
            // followed by its own divider.
            domain.posts.forEachIndexed { index, lesson ->
                if (index == 0) {
                    Spacer(Modifier.height(14.dp))
                    customDivider()
                }
                ModuleLessonRow(lesson, events.onLessonClicked)
                customDivider()
            }
            // Subcategories use the same divider pattern as lessons, but without the leading
            // spacer.
            domain.subcategories.forEachIndexed { index, subcategory ->
                if (index == 0) customDivider()
                ModuleSubCategoryRow(subcategory, events)
                customDivider()
            }
        }
        // The footer is drawn over the column at the bottom; bottomPadding keeps the last rows
        // visible above it.
        if (lastPlayedLesson != null) {
            // The shadow draws the footer's edge over the scrolled content behind it.
            Box(modifier = Modifier.align(Alignment.BottomCenter).shadow(16.dp, RectangleShape)) {
                LastPlayedLessonFooter(lastPlayedLesson, events.onLastPlayedLessonClicked)
            }
        }
    }
}
