/*
 * Shows a dark, fixed-width list, capped at maxHeight, of the users whose full name contains the
 * search text, ignoring case, and reports the tapped user through onUserSelected. The filtered
 * list is recomputed only when the users or the search text change. The rows come from
 * RichTextLazyContent, which gets the items and the click callback untyped, so the callback casts
 * each item back to MentionUser. KJMentionDropdownItem draws one such untyped item as a clickable
 * name.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Someone who can be mentioned. */
typealias KJMentionSuggestion = MentionUser

/** The users whose name contains the search text; tapping one picks it. Nothing shows when none match. */
@Composable
@JvmName("KJMentionDropdown")
fun KJMentionDropdown(
    users: List<MentionUser>,
    searchText: String,
    onUserSelected: (MentionUser) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    maxHeight: Dp
) {
    // Matching is a case-insensitive substring test, so "an" matches both "Ann" and "Dana", and an
    // empty searchText matches every user.
    val matches = remember(users, searchText) { users.filter { it.fullName.contains(searchText, ignoreCase = true) } }
    // With no match nothing is composed at all, so the dropdown disappears instead of showing an
    // empty rounded box.
    if (matches.isEmpty()) return
    // The click lambda gets each row's item as Any? and casts it back to MentionUser before
    // calling onUserSelected.
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        modifier = modifier
            .width(260.dp)
            .heightIn(max = maxHeight)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFF222528)),
        content = RichTextLazyContent(2, matches, { user: Any? -> onUserSelected(user as MentionUser) })
    )
}

/**
 * The item must be a MentionUser, or the cast throws ClassCastException.
 */
@Composable
fun KJMentionDropdownItem(item: Any?, onItemClick: (Any?) -> Unit) {
    // The whole padded text is the tap target, and a tap passes the cast user on, not the raw
    // item.
    val user = item as MentionUser
    Text(
        text = user.fullName,
        color = Color(0xFFCBCCCD),
        modifier = Modifier.clickable { onItemClick(user) }.padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
