/*
 * Lays out the episode's header and description in one padded column. The title always shows,
 * while the season/episode line, the info line and the description each appear only when non-null.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain

/** Season/episode line, title, date and length, then the description as plain text. */
@Composable
fun EpisodeDetailsInfo(podcastEpisode: PodcastEpisodeDomain) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
        podcastEpisode.seasonEpisodeTitle?.let {
            Text(text = it, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
        }
        Text(text = podcastEpisode.title, style = appTextStyle(fontSize = 20.sp, color = TextColor.Charcoal400))
        podcastEpisode.infoLine?.let {
            Text(text = it, style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200))
        }
        // The HTML is parsed in compact mode and turned into a plain string, which drops links and
        // styling. trim then removes whitespace and newlines that block tags leave at either end.
        podcastEpisode.description?.let {
            Text(
                text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                modifier = Modifier.padding(top = AppDimensions.contentPadding),
                style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400),
                onTextLayout = { EpisodeDetailsOneArgRouter(3).invoke(it) }
            )
        }
    }
}

/** The description's text layout (EpisodeDetailsOneArgRouter's default selector): the text is shown whole, nothing to do. */
fun onTextLayout(result: TextLayoutResult): Any = Unit
