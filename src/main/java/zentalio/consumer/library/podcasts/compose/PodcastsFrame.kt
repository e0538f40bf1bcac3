/*
 * Lays out the podcasts tab's list: a full-size LazyColumn whose items come from
 * podcastsListContent, one summary card per element.
 */
package zentalio.consumer.library.podcasts.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.library.podcasts.PodcastsEvents
import zentalio.consumer.library.podcasts.domain.PodcastDomain

/** The podcasts list. */
@Composable
fun PodcastsFrame(podcasts: List<Any?>, events: PodcastsEvents) {
    LazyColumn(modifier = Modifier.fillMaxSize()) { podcastsListContent(podcasts, events, this) }
}

/** One row per podcast, each followed by a divider. */
fun podcastsListContent(podcasts: List<Any?>, events: PodcastsEvents, scope: LazyListScope) {
    // The scope is taken as a plain argument, so this content can be added from inside any
    // LazyColumn block, as PodcastsFrame does with this.
    scope.items(podcasts) { podcast ->
        PodcastSummaryCard(podcast as PodcastDomain, events)
        customDivider()
    }
}
