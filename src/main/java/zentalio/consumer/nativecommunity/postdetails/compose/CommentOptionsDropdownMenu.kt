package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.common.domain.ContentPermissionsHelper
import zentalio.consumer.nativecommunity.common.domain.ContentWithPermissions
import zentalio.consumer.nativecommunity.feed.compose.PostOptionsMenuItem
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.kajabiapp.R

@Composable
fun CommentOptionsDropdownMenu(
    comment: Comment,
    loggedInUser: LoggedInUserDomain?,
    expanded: Boolean,
    postDetailsEvents: PostDetailsEvents,
    postEvents: PostEvents,
    onMenuAction: () -> Unit,
    onDelete: () -> Unit
) {
    val currentCommunityId = comment.channel?.id
    // Uses the user's first group as the community for the link. A null user or an empty group
    // list leaves the URL and name null, and they are passed on as null.
    val community = loggedInUser?.groups?.firstOrNull()
    val communityUrl = community?.zentalioSiteUrl
    val communityName = community?.alphaName

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onMenuAction,
        offset = DpOffset(0.dp, AppDimensions.dropdownMenuVerticalOffset.dp)
    ) {
        // Each item runs its action and then calls onMenuAction, the same callback used for
        // dismissal, so choosing any item also closes the menu.
        PostOptionsMenuItem(
            iconRes = R.drawable.ic_link,
            title = stringResource(R.string.copy_link),
            isDeleteAction = false,
            onItemSelect = {
                postEvents.onCopyCommentLinkClicked(
                    communityUrl,
                    communityName,
                    currentCommunityId,
                    comment
                )
                onMenuAction()
            }
        )
        Divider()
        PostOptionsMenuItem(
            iconRes = R.drawable.ic_flag,
            title = stringResource(R.string.report_comment),
            isDeleteAction = false,
            onItemSelect = {
                postDetailsEvents.onReportCommentClicked(comment)
                onMenuAction()
            }
        )

        if (ContentPermissionsHelper.canEdit(loggedInUser, comment.asContentWithPermissions())) {
            // Each divider sits inside its condition, so hidden items leave no stray separator.
            Divider()
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_pencil,
                title = stringResource(id = R.string.edit_comment),
                isDeleteAction = false,
                onItemSelect = {
                    postDetailsEvents.onEditCommentClicked(comment)
                    onMenuAction()
                }
            )
        }

        // The permission object is rebuilt for each check and exposes only authorId.
        if (ContentPermissionsHelper.canDelete(loggedInUser, comment.asContentWithPermissions())) {
            Divider()
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_delete_circle,
                title = stringResource(R.string.delete),
                isDeleteAction = true,
                onItemSelect = {
                    onDelete()
                    onMenuAction()
                }
            )
        }
    }
}

/** Exposes a comment to the [ContentPermissionsHelper] checks. */
private fun Comment.asContentWithPermissions(): ContentWithPermissions {
    // Captures the receiver because inside the anonymous object `this` refers to the object
    // itself, so `this.authorId` would not read the comment's author.
    val comment = this
    return object : ContentWithPermissions {
        override val authorId: String?
            get() = comment.authorId
    }
}
