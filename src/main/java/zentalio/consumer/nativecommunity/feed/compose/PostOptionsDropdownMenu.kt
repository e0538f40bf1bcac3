/*
 * Builds the overflow menu for one post, picking which actions appear from the post's pin state
 * and the logged-in user's role, authorship and management rights. Copy link appears only when the
 * user's first group gives both a site URL and a name and the post's channel has an id. The pin
 * block shows at most one unpin item, or up to two pin items when nothing is pinned. Report always
 * appears, while edit and delete depend on ContentPermissionsHelper. Each click handler is built
 * inside remember, keyed on the values it captures, so the same handler object is kept across
 * recompositions until one of those keys changes.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.common.domain.ContentPermissionsHelper
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

@Composable
internal fun PostOptionsDropdownMenu(
    post: Post,
    loggedInUser: LoggedInUserDomain?,
    expanded: Boolean,
    postEvents: PostEvents,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onPinToChannel: () -> Unit,
    onPinToFeed: () -> Unit,
    onUnpinFromChannel: () -> Unit,
    onUnpinFromFeed: () -> Unit,
) {
    val channel = post.channel
    // Only the user's first group is read; a null user, null groups or an empty list all give null
    // here and hide the copy-link item.
    val channelSlug = loggedInUser?.groups?.firstOrNull()?.zentalioSiteUrl
    val channelTitle = loggedInUser?.groups?.firstOrNull()?.alphaName
    // postId is taken from the channel's id, so a post with no channel, or a channel with no id,
    // hides copy link.
    val postId = channel?.id
    val postChannelName = channel?.name

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        offset = DpOffset(0.dp, AppDimensions.defaultSpacing),
    ) {
        if (channelSlug != null && channelTitle != null && postId != null) {
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_link,
                text = stringResource(R.string.copy_link),
                onClick = remember(postEvents, channelSlug, channelTitle, postId, post, onDismiss) {
                    CommentActionCallback(postEvents, channelSlug, channelTitle, postId, post, onDismiss)
                },
            )
            Divider()
        }
        // canPin() is compared with true so that a null user or a null role counts as unable to
        // pin.
        if (loggedInUser?.role?.canPin() == true) {
            if (post.channelPinnedAt != null || post.globalFeedPinnedAt != null) {
                // When both timestamps are set, this branch is skipped and the else-if below shows
                // only unpin from feed. For example, channelPinnedAt set and globalFeedPinnedAt
                // null gives unpin from channel alone.
                if (post.channelPinnedAt != null && post.globalFeedPinnedAt == null) {
                    PostOptionsMenuItem(
                        iconRes = R.drawable.ic_pin,
                        text = stringResource(R.string.unpin_from_channel),
                        onClick = remember(onUnpinFromChannel, onDismiss) {
                            DualCallbackRunner(onUnpinFromChannel, onDismiss, 2)
                        },
                    )
                    Divider()
                } else if (post.globalFeedPinnedAt != null) {
                    PostOptionsMenuItem(
                        iconRes = R.drawable.ic_pin,
                        text = stringResource(R.string.unpin_from_feed),
                        onClick = remember(onUnpinFromFeed, onDismiss) {
                            DualCallbackRunner(onUnpinFromFeed, onDismiss, 3)
                        },
                    )
                    Divider()
                }
            } else {
                // Pin to channel needs the channel name for its label, so a post without a named
                // channel offers only pin to feed.
                if (postChannelName != null) {
                    PostOptionsMenuItem(
                        iconRes = R.drawable.ic_pin,
                        text = stringResource(R.string.pin_to_channel, postChannelName),
                        onClick = remember(onPinToChannel, onDismiss) {
                            DualCallbackRunner(onPinToChannel, onDismiss, 0)
                        },
                    )
                    Divider()
                }
                PostOptionsMenuItem(
                    iconRes = R.drawable.ic_pin,
                    text = stringResource(R.string.pin_to_feed),
                    onClick = remember(onPinToFeed, onDismiss) {
                        DualCallbackRunner(onPinToFeed, onDismiss, 1)
                    },
                )
                Divider()
            }
        }
        // Report is shown to every viewer, even when loggedInUser is null. Each item above ends
        // with its own Divider, so none is needed before this one.
        PostOptionsMenuItem(
            iconRes = R.drawable.ic_flag,
            text = stringResource(R.string.report_post),
            onClick = remember(postEvents, post, onDismiss) {
                PostOptionCallback(postEvents, post, onDismiss, 0)
            },
        )
        // Edit and delete put their Divider first, so the menu never ends on a trailing divider.
        if (ContentPermissionsHelper.isContentAuthor(loggedInUser, post)) {
            Divider()
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_pencil,
                text = stringResource(R.string.edit_post),
                onClick = remember(postEvents, post, onDismiss) {
                    PostOptionCallback(postEvents, post, onDismiss, 1)
                },
            )
        }
        // Delete is gated by canManageContent rather than by authorship, so it can appear without
        // edit and edit can appear without it.
        if (ContentPermissionsHelper.canManageContent(loggedInUser, post)) {
            Divider()
            PostOptionsMenuItem(
                iconRes = R.drawable.ic_delete_circle,
                text = stringResource(R.string.delete),
                isDestructive = true,
                onClick = remember(onDelete, onDismiss) {
                    DualCallbackRunner(onDelete, onDismiss, 4)
                },
            )
        }
    }
}
