package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.runtime.Composable

// The author's privileged role, e.g. "Moderator", drawn like the other member badges
@Composable
fun RoleBadge(text: String) {
    TitleBadge(title = text, modifier = null, fontSize = null)
}
