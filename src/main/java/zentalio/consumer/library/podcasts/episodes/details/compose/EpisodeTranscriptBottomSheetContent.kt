/*
 * Fills the transcript sheet with a heading, the transcript text scrolling on its own, and a close
 * button that reports dismissal through EpisodeDetailsEvents.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents
import zentalio.kajabiapp.R

/** The transcript text in the sheet, with a button that closes it. */
@Composable
fun EpisodeTranscriptBottomSheetContent(transcript: String, events: EpisodeDetailsEvents) {
    Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
        Text(text = stringResource(R.string.episode_transcript), style = appTextStyle(fontSize = 17.sp, color = TextColor.Charcoal400))
        // weight with fill set to false lets the text take at most the height left over. A long
        // transcript then scrolls inside that space and the close button stays in view, while a
        // short one takes only its own height. Padding placed after verticalScroll scrolls along
        // with the text.
        Text(
            text = transcript,
            modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(vertical = AppDimensions.contentPadding),
            style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400)
        )
        // The button only calls bottomSheetDismissed through the events; this content keeps no
        // open or closed state of its own.
        TextButton(onClick = { events.onBottomSheetDismissed() }) { Text(text = stringResource(R.string.close)) }
    }
}
