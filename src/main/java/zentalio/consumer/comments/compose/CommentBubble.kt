/*
 * Draws the grey rounded bubble with a comment's author and text, plus the options menu for one
 * comment. A long press on the bubble reports the comment through onMoreClick. The view model
 * stores it as the open menu, and the screen then draws CommentDropDownMenu, whose items call the
 * reply and edit handlers.
 */
package zentalio.consumer.comments.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.comments.domain.CommentBodyDomain
import zentalio.consumer.comments.domain.CommentViewDataDomain
import zentalio.consumer.comments.domain.DropDownMenuDomain
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/** The author's name and the text of a comment; a long press opens its options. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CommentBubble(data: CommentViewDataDomain, events: CommentsEvents) {
    val comment = data.comment
    // combinedClickable requires an onClick, so a plain tap is given an empty one; only the long
    // press acts.
    Column(
        modifier = Modifier
            .background(Color(0xFFF1F3F5), RoundedCornerShape(12.dp))
            .combinedClickable(onClick = {}, onLongClick = { events.onMoreClick(comment) })
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // A tap on the name reports the author id first, then the comment id, in the order
        // onUserClick takes them.
        Text(
            comment.author.name,
            style = appTextStyle(AppFontWeight.SemiBold, 14.sp, TextColor.Charcoal400),
            modifier = Modifier.clickable { events.onUserClick(comment.author.id, comment.id) },
        )
        Text(comment.body, style = appTextStyle(fontSize = 15.sp, color = TextColor.Charcoal400))
    }
}

/** Options of the comment the menu was opened on: reply to it or change its text. */
@Composable
fun CommentDropDownMenu(dropDownMenu: DropDownMenuDomain, events: CommentsEvents) {
    val comment = dropDownMenu.comment
    // Always expanded, because the screen draws the menu only while a DropDownMenuDomain exists.
    // Dismissing it clears that state through onDismissMenu.
    DropdownMenu(expanded = true, onDismissRequest = events.onDismissMenu) {
        // Reply targets the comment and keeps any typed text.
        DropdownMenuItem(onClick = { events.onReplyClick(comment) }) { Text(stringResource(R.string.reply)) }
        // Edit hands the current body and id to the view model. It loads them into the footer with
        // editCommentId set, replacing the draft.
        DropdownMenuItem(onClick = { events.onEditClick(CommentBodyDomain(comment.body), comment.id) }) {
            Text(stringResource(R.string.edit))
        }
    }
}
