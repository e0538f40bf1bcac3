/*
 * Renders one season number as a full-width text row, and defines a plain overload that takes the
 * events and a season, passes the season to onSeasonSelected and returns that call's result as
 * Any. The composable's tap builds a DeferredActionLambda from the season, the number 1 and the
 * events, then invokes it at once.
 */
package zentalio.consumer.library.podcasts.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.DeferredActionLambda
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents
import zentalio.kajabiapp.R

/** One season in the picker's list, the shown one in bold; a tap lists that season's episodes. */
@Composable
fun SeasonPickerRow(season: Int, selected: Boolean, events: PodcastDetailsEvents) {
    // The label is the podcast_season string formatted with the season number. Selection only
    // switches the weight between SemiBold and Regular; size and colour stay fixed.
    Text(
        text = stringResource(R.string.podcast_season, season),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { DeferredActionLambda(season, 1, events).invoke() }
            .padding(horizontal = AppDimensions.contentPadding, vertical = AppDimensions.h),
        style = appTextStyle(if (selected) AppFontWeight.SemiBold else AppFontWeight.Regular, 15.sp, TextColor.Charcoal400)
    )
}

/** A season row's tap (DeferredActionLambda variant 1): hands the season to the events. */
fun SeasonPickerRow(events: PodcastDetailsEvents, season: Int): Any = events.onSeasonSelected(season)
