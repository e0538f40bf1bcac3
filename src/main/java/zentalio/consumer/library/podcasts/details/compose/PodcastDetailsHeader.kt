/*
 * Draws the top of the details screen: a 96 dp rounded cover, cropped to fill its square, beside
 * the podcast's title and, when present, its author. A podcast without an image URL shows the
 * microphone drawable instead, as the list row does, but at a larger size with a larger title.
 */
package zentalio.consumer.library.podcasts.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.image.ImageSource
import zentalio.consumer.common.ui.compose.image.SourceAwareImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents
import zentalio.consumer.library.podcasts.domain.PodcastDomain
import zentalio.kajabiapp.R

/** The podcast's cover, title and author above its description. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PodcastDetailsHeader(podcast: PodcastDomain, events: PodcastDetailsEvents) {
    // Centred vertically, so a short title and author sit level with the middle of the cover.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        SourceAwareImage(
            source = podcast.imageUrl?.let { ImageSource.Url(it) } ?: ImageSource.Resource(R.drawable.ic_microphone),
            contentDescription = podcast.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(96.dp).clip(RoundedCornerShape(AppDimensions.cornerRadius)),
        )
        // Keeps the text clear of the cover by the same gap that separates cover and text in the
        // list rows.
        Spacer(Modifier.width(AppDimensions.h))
        Column {
            Text(text = podcast.title, style = appTextStyle(fontSize = 20.sp, color = TextColor.Charcoal400))
            // Without an author the column holds only the title.
            podcast.author?.let { Text(text = it, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)) }
        }
    }
}
