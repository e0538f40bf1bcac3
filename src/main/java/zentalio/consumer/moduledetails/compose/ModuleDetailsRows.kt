/*
 * Lays out one lesson row: an optional leading icon, then a column with the title, an optional
 * subtitle line and an optional progress bar, all on the lesson's own background color.
 */
package zentalio.consumer.moduledetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.ProgressBar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain

/** One lesson: thumbnail icon, title, subtitle and progress; tapping opens it. */
@Composable
fun ModuleLessonRow(lesson: ModuleDetailsLessonDomain, onClick: (ModuleDetailsLessonDomain) -> Unit) {
    // Background and clickable come before padding, so both the color and the tap target cover the
    // padded area too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(lesson.backgroundColor))
            .clickable { onClick(lesson) }
            .padding(AppDimensions.contentPadding),
    ) {
        // Without a thumbnail, the icon and its 12 dp gap are both left out, so the text starts at
        // the padding.
        lesson.thumbnailDomain?.let {
            Image(painterResource(it.thumbnailIcon), contentDescription = null, modifier = Modifier.size(AppDimensions.iconSize))
            Spacer(Modifier.width(12.dp))
        }
        // weight(1f) gives the text column all the width left after the icon.
        Column(modifier = Modifier.weight(1f)) {
            Text(lesson.title, style = appTextStyle(AppFontWeight.SemiBold, 15.sp, TextColor.Charcoal400))
            // A subtitle pairs a 16 dp icon with its text; a null subtitle leaves only the title.
            lesson.subTitle?.let { subTitle ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(subTitle.leftIcon), contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(subTitle.text, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
                }
            }
            // The 4 dp gap is added only with a progress value, so rows without progress stay
            // compact.
            lesson.progress?.let {
                Spacer(Modifier.height(4.dp))
                ProgressBar(it)
            }
        }
    }
}
