/*
 * Shows a bottom sheet listing the users who reacted to a post, with a row of filter tabs above
 * the list. Reactions are grouped by type to count each type. The All tab and one tab per type
 * write to a single selected filter, and the list below shows either every reaction or only those
 * whose type equals the selection.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.feed.common.Reactions
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomain
import zentalio.kajabiapp.R

@Composable
fun ReactionsBottomSheet(reactions: List<ChannelPostUserReactionDomain>?) {
    val all = reactions?.toList() ?: emptyList()

    // Recomputed only when the list changes. Tabs follow the order in which each type first
    // appears, e.g. types [a, b, a] give {a=2, b=1}.
    val countsByEmoji = remember(all) {
        all.groupBy { it.type }
            .mapValues { it.value.size }
    }

    // Filter value meaning "show every reaction"
    val ALL = "@@ALL@@"
    val allCount = all.size
    // Keyed on the incoming list, so passing a different list resets the filter to All.
    var selected by remember(reactions) { mutableStateOf(ALL) }

    // Filtered again on each recomposition; with the All filter the full list is used unchanged.
    val visible = if (selected == ALL) all else all.filter { it.type == selected }

    Column(
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 400.dp)
        .background(colorResource(R.color.white),
                    RoundedCornerShape(topStart = AppDimensions.cornerRadius, topEnd = AppDimensions.cornerRadius))
        .padding(AppDimensions.padding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    /* Top tab bar */
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacing),
    ) {
        item {
            FilterTab(
                text = "All $allCount",
                selected = selected == ALL,
                onClick = { selected = ALL }
            )
        }

        val pairs = countsByEmoji.entries.map { it.key to it.value }
        items(pairs) { pair ->
            val emoji = pair.first
            // A type with no entry in Reactions.reactionEmojis falls back to the thumbs-up, e.g.
            // "👍 3".
            val countText = ( (Reactions.reactionEmojis[emoji] ?: "👍") + " " + pair.second)
            // A tab for a null type still shows its count, but clicking it leaves the selection
            // unchanged.
            FilterTab(
                text = countText,
                selected = selected == emoji,
                onClick = { if (emoji != null) selected = emoji }
            )
        }
    }

    Spacer(Modifier.height(AppDimensions.padding))

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(AppDimensions.padding),
    ) {
        items(visible) {
            ReactionUserItem(it)
        }
    }
}
}
