/*
 * Draws one search result as a full-width, clickable, padded row. It holds an optional thumbnail,
 * then a column with the title and an optional subtitle that may have a small icon. A tap sends
 * back the lesson id, the post type's server name and the published state's enum name. These are
 * the string forms that SearchViewModel.onLessonClicked maps back to enums by server name and by
 * case-insensitive name.
 */
package zentalio.consumer.search.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.search.SearchEvents
import zentalio.consumer.search.domain.SearchLessonDomain

/** One search result: thumbnail, title and subtitle; a tap opens the lesson. */
@Composable
internal fun LessonRow(data: SearchLessonDomain, events: SearchEvents) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = data.title) {
                // The click label is the lesson title, which accessibility services announce for
                // the action.
                events.onLessonClicked(data.id, data.postType.serverName, data.categoryPublishedState.name)
            }
            .padding(AppDimensions.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no thumbnail, the text column still keeps its start padding.
        data.thumbnailDomain?.let { LessonThumbnail(it) }
        // weight(1f) gives the column all the width left after the thumbnail.
        Column(modifier = Modifier.padding(start = AppDimensions.padding).weight(1f)) {
            // The title stops at two lines and, with the default overflow, is clipped without an
            // ellipsis.
            Text(
                text = data.title,
                maxLines = 2,
                style = appTextStyle(fontWeight = AppFontWeight.Medium, fontSize = 15.sp, color = TextColor.Charcoal400)
            )
            data.subTitle?.let { subTitle ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A leftIcon of 0 means no icon. The check keeps 0, which is never a valid
                    // resource id, away from painterResource.
                    if (subTitle.leftIcon != 0) {
                        // The padding sits inside the 16 dp size, so the icon is drawn in 12 dp
                        // with a 4 dp gap after it.
                        Image(
                            painter = painterResource(id = subTitle.leftIcon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp).padding(end = 4.dp)
                        )
                    }
                    // The subtitle is a single Text with no line limit.
                    Text(text = subTitle.text, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
                }
            }
        }
    }
}
