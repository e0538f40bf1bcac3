/*
 * Lays out a loaded course as a scrolling column inside a Box. The column holds, in order, the
 * header picture, the title, the description with its read more link, the course progress, one row
 * per module, and the upgrade section. When there is a last played lesson, its footer is drawn
 * over the bottom of the Box. The description's line limit and link text come from ExpandableText.
 * The description's measured layout is passed to clickActions.onTextLayout, which is how the view
 * model learns the line count that decides whether a link is needed.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.ui.compose.ProgressBar
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.coursedetails.ClickActions
import zentalio.consumer.coursedetails.domain.CourseDetailsDomain

/**
 * A course: its picture, title, description with read more, progress, its modules and, with
 * [showUpgrade], the upgrade section; the last played lesson's footer sits over the bottom.
 */
@Composable
fun CourseDetailsFrame(
    courseDetailsDomain: CourseDetailsDomain,
    clickActions: ClickActions,
    expandableText: ExpandableText,
    showUpgrade: Boolean,
) {
    // Read once so that the bottom padding and the overlay below both check the same value.
    val lastPlayedLesson = courseDetailsDomain.lastPlayedLesson
    Box(modifier = Modifier.fillMaxSize()) {
        // With a footer, the 90.dp bottom padding lets the last module rows and the upgrade
        // section scroll clear of the footer drawn over them; without a footer, no space is
        // reserved.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = if (lastPlayedLesson != null) 90.dp else 0.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // A null or empty URL shows no header. The height is the screen width divided by the
            // ratio, so a 360dp wide screen gives a picture about 202dp tall.
            courseDetailsDomain.imageUrl?.takeIf { it.isNotEmpty() }?.let { CourseDetailsMediaHeader(it, 1.7783505f) }
            Column(modifier = Modifier.padding(AppDimensions.contentPadding)) {
                Text(courseDetailsDomain.title, style = appTextStyle(AppFontWeight.Medium, 24.sp, TextColor.Charcoal500))
                courseDetailsDomain.description?.takeIf { it.isNotEmpty() }?.let { description ->
                    Spacer(Modifier.height(AppDimensions.itemSpacing))
                    Text(
                        description,
                        maxLines = expandableText.maxLines,
                        overflow = expandableText.overflow,
                        onTextLayout = clickActions.onTextLayout,
                        style = appTextStyle(fontSize = 16.sp, color = TextColor.Charcoal400),
                    )
                    // Tested against false rather than negated, so a null value (not yet measured)
                    // hides the link, as does true (the text fits).
                    if (expandableText.isFirstMeasuredLineCountLessThanMaxLines == false) {
                        Text(
                            expandableText.readMoreOrLess,
                            modifier = Modifier.clickable(onClick = clickActions.onSecondaryClick),
                            style = appTextStyle(AppFontWeight.Bold, 16.sp, TextColor.Charcoal400)
                                .copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
                        )
                    }
                }
                courseDetailsDomain.progress?.let { progress ->
                    Spacer(Modifier.height(AppDimensions.contentPadding))
                    ProgressBar(progress.value)
                    Text(progress.text, style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200))
                }
            }
            // Each module row is preceded by a divider, and one more divider follows the list. A
            // course without modules therefore shows a single divider.
            courseDetailsDomain.modules.forEach { row ->
                customDivider()
                CourseDetailsRow(row, clickActions)
            }
            customDivider()
            if (showUpgrade) CourseDetailsUpgradeSection(clickActions.onPrimaryClick)
        }
        // Drawn after the column in the same Box, so it sits on top of the scrolling content,
        // pinned to the bottom centre with a shadow.
        if (lastPlayedLesson != null) {
            Box(modifier = Modifier.align(Alignment.BottomCenter).shadow(16.dp, RectangleShape)) {
                LastPlayedLessonFooter(lastPlayedLesson, clickActions.onLastPlayedLessonClicked)
            }
        }
    }
}
