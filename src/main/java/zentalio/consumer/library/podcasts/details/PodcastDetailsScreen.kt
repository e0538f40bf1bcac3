/*
 * Renders PodcastDetailsViewModel's state as a loading screen, an error message or a lazy list.
 * The list holds the header with its description, an optional season picker and the episodes of
 * the chosen season. Clicks go out through PodcastDetailsEvents, and the list reads everything it
 * shows from the Success state, so each state change from the view model recomposes it.
 */
package zentalio.consumer.library.podcasts.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import zentalio.consumer.common.ui.compose.LoadingScreen
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.library.podcasts.details.compose.PodcastDetailsHeader
import zentalio.consumer.library.podcasts.details.compose.PodcastEpisodeSummaryCard
import zentalio.consumer.library.podcasts.details.compose.SeasonPicker
import zentalio.consumer.library.podcasts.details.compose.SeasonPickerRow
import zentalio.kajabiapp.R

/** The podcast: header and description, the season picker where it has seasons, then the season's episodes. */
@Composable
fun PodcastDetailsScreen(viewModel: PodcastDetailsViewModel, events: PodcastDetailsEvents) {
    // The initial value Loading covers first composition, before the LiveData delivers to this
    // observer.
    when (val state = viewModel.viewState.observeAsState(PodcastDetailsViewModel.ViewState.Loading).value) {
        PodcastDetailsViewModel.ViewState.Loading -> LoadingScreen()
        PodcastDetailsViewModel.ViewState.Error -> Text(
            text = stringResource(R.string.oops_something_went_wrong),
            modifier = Modifier.padding(AppDimensions.contentPadding)
        )
        is PodcastDetailsViewModel.ViewState.Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Column(modifier = Modifier.fillMaxWidth().padding(AppDimensions.contentPadding)) {
                    PodcastDetailsHeader(state.podcast, events)
                    state.description?.let { description ->
                        val text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
                        Text(
                            text = text,
                            maxLines = if (state.showFullDescription) Int.MAX_VALUE else 3,
                            modifier = Modifier.padding(top = AppDimensions.contentPadding),
                            style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400)
                        )
                        // The link shows for as long as the description is collapsed, even when
                        // the text would fit in 3 lines.
                        if (!state.showFullDescription) {
                            Text(
                                text = stringResource(R.string.read_more),
                                modifier = Modifier.clickable { events.onReadMoreClicked(text) },
                                style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal200)
                            )
                        }
                    }
                }
                customDivider()
            }
            // The picker block appears only when a season is selected, which the view model sets
            // only for podcasts with at least one numbered episode.
            state.selectedSeason?.let { selected ->
                item { SeasonPicker(stringResource(R.string.podcast_season, selected), Modifier.fillMaxWidth(), events) }
                // Season rows are listed only while the picker is open; the selected one is
                // flagged so its row can mark it.
                if (state.showSeasons) items(state.seasons) { SeasonPickerRow(it, it == selected, events) }
                item { customDivider() }
            }
            // seasonEpisodes is recomputed from the state on each composition. While a season is
            // selected, episodes without a season number are left out.
            items(state.seasonEpisodes) { episode ->
                PodcastEpisodeSummaryCard(episode, events)
                customDivider()
            }
        }
    }
}
