/*
 * Renders a white footer that offers to resume the last played lesson. It shows the lesson's
 * thumbnail, an optional progress bar, the title and the subtitle, followed by a resume button.
 * LastPlayedLessonFooter handles the outer layout and the click wiring. LastPlayedLessonContent
 * draws the lesson details from the same domain object.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.LessonThumbnail
import zentalio.consumer.common.ui.compose.ProgressBar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.kajabiapp.R

/**
 * The domain object passed in is handed back unchanged to onResumeClick, so the caller decides
 * what resuming the lesson means.
 */
@Composable
fun LastPlayedLessonFooter(
    lastPlayedLessonDomain: LastPlayedLessonDomain,
    onResumeClick: (LastPlayedLessonDomain) -> Unit,
) {
    // This row pads only its end. The content supplies its own start inset, while the button sits
    // the medium spacing away from the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(end = AppDimensions.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the content whatever width the resume button leaves. A long title is
        // therefore cut off with an ellipsis instead of pushing the button out of the row.
        Box(modifier = Modifier.weight(1f)) {
            LastPlayedLessonContent(lastPlayedLessonDomain)
        }
        // The lambda captures the current domain object, so each click reports the lesson that is
        // shown at that moment.
        ResumeButton({ onResumeClick(lastPlayedLessonDomain) }, Modifier)
    }
}

@Composable
fun LastPlayedLessonContent(domain: LastPlayedLessonDomain) {
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = AppDimensions.spacingMedium, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val thumbnail = domain.thumbnail
            val progress = domain.progress
            // The thumbnail column is fixed at 112 dp wide. With the 10 dp spacer that follows,
            // the text always starts 122 dp past the row's start padding, whatever the thumbnail
            // holds.
            Column(modifier = Modifier.width(112.dp).wrapContentHeight()) {
                LessonThumbnail(thumbnail.imageUrl, thumbnail.contentType)
                // A null progress hides both the spacer and the bar, so the column shrinks to the
                // thumbnail alone. Otherwise the value is converted with toFloat for ProgressBar.
                if (progress != null) {
                    Spacer(Modifier.height(AppDimensions.spacingXSmall))
                    ProgressBar(progress.toFloat())
                }
            }
            Spacer(Modifier.width(10.dp))
            Column {
                Text(
                    text = domain.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTextStyle(AppFontWeight.SemiBold, 15.sp, TextColor.Charcoal400)
                )
                Spacer(Modifier.height(4.dp))
                val subTitle = domain.subTitle
                // The icon and the subtitle text share one row and are centered vertically against
                // each other.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val iconRes = subTitle.iconRes
                    // When the subtitle has no icon, its trailing spacer is skipped as well, so
                    // the text lines up with the title above it.
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(AppDimensions.iconSize),
                            colorFilter = ColorFilter.tint(colorResource(R.color.wlColorAccent))
                        )
                        Spacer(Modifier.width(AppDimensions.spacingXSmall))
                    }
                    // Unlike the title, the subtitle sets no maxLines or overflow, so long text
                    // wraps onto more lines instead of being cut off.
                    Text(
                        text = subTitle.text,
                        modifier = Modifier.fillMaxWidth(),
                        style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
                    )
                }
            }
        }
    }
}
