/*
 * Draws one entry of a podcast's episode list as a full-width column that reports a tap to
 * PodcastDetailsEvents with the episode's id.
 */
package zentalio.consumer.library.podcasts.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain

/** One episode in the podcast's list: title, then date and length; a tap opens the episode. */
@Composable
fun PodcastEpisodeSummaryCard(episode: PodcastEpisodeDomain, events: PodcastDetailsEvents) {
    // The clickable modifier comes before padding, so the padded margin is also part of the tap
    // area. The title is the click label that accessibility services announce.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClickLabel = episode.title) { events.onEpisodeClicked(episode.id) }
            .padding(AppDimensions.contentPadding)
    ) {
        Text(text = episode.title, style = appTextStyle(fontSize = 17.sp, color = TextColor.Charcoal400))
        episode.infoLine?.let { Text(text = it, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200)) }
    }
}
