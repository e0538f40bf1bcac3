/*
 * Draws one row of the podcasts list and reports taps. The whole row is clickable and passes its
 * podcast to PodcastsEvents.onPodcastClicked through onPodcastClick. The cover falls back to a
 * microphone drawable when the podcast has no image URL, and the author line is left out when the
 * author is null.
 */
package zentalio.consumer.library.podcasts.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.PodcastsEvents
import zentalio.consumer.library.podcasts.domain.PodcastDomain
import zentalio.kajabiapp.R

/** One podcast row: cover, title and author; a tap opens the podcast. */
@Composable
fun PodcastSummaryCard(podcast: PodcastDomain, events: PodcastsEvents) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPodcastClick(events, podcast) }
            .padding(AppDimensions.h),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cover is cropped to a fixed 64 dp square with rounded corners, so titles line up
        // whatever the image's proportions.
        SourceAwareImage(
            source = podcast.imageUrl?.let { ImageSource.Url(it) } ?: ImageSource.Resource(R.drawable.ic_microphone),
            contentDescription = podcast.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(AppDimensions.cornerRadius)),
        )
        Spacer(Modifier.width(AppDimensions.h))
        Column {
            Text(text = podcast.title, style = appTextStyle(AppFontWeight.SemiBold, 17.sp, TextColor.Charcoal500))
            podcast.author?.let { Text(text = it, style = appTextStyle(fontSize = 14.sp, color = TextColor.Charcoal200)) }
        }
    }
}

/**
 * Returns whatever the callback returns, typed as Any; with the default handler that is Unit.
 */
fun onPodcastClick(events: PodcastsEvents, podcast: PodcastDomain): Any = events.onPodcastClicked(podcast)
