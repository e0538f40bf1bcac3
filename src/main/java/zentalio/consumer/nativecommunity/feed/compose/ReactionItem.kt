package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import zentalio.consumer.nativecommunity.feed.common.Reactions
import zentalio.consumer.nativecommunity.feed.domain.ChannelPostUserReactionDomain

/** The "All" tab of the reactions row: tab zero, selected while [selectedIndex] is 0. */
@Composable
internal fun ReactionFilterRow(selectedIndex: Int, selected: MutableState<Int>) {
    FilterTab(text = "All", selected = selectedIndex == 0, onClick = { selected.value = 0 })
}

/**
 * The tab of one reaction type, a type-to-count pair such as ("like", 3) shown as "👍 3"; it is
 * tab [index] and selected while [selectedIndex] equals it. An unmapped type shows the thumbs-up.
 */
@Composable
internal fun ReactionItem(reaction: Pair<*, *>, index: Int, selectedIndex: Int, selected: MutableState<Int>) {
    FilterTab(
        text = (Reactions.reactionEmojis[reaction.first as? String] ?: "👍") + " " + reaction.second,
        selected = selectedIndex == index,
        onClick = { selected.value = index },
    )
}

/** One reaction of the list: who reacted and with what. */
@Composable
internal fun ReactionItem(reaction: Any?) {
    ReactionUserItem(reaction as ChannelPostUserReactionDomain)
}
