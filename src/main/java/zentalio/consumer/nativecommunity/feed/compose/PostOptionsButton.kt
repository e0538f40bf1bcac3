/*
 * Shows a "more" icon that opens a dropdown of actions for a post and runs the confirmation dialog
 * each action asks for. The menu only sets local flags, and the dialogs below read those flags. A
 * confirmed dialog passes the post id to the matching PostEvents callback, and its dismiss clears
 * the flag again. The menu-open flag is kept with plain remember. The delete and pin flags use
 * rememberSaveable, so an open dialog is restored after the state is recreated.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

@Composable
internal fun PostOptionsButton(
    post: Post,
    domain: LoggedInUserDomain?,
    modifier: Modifier,
    postEvents: PostEvents,
) {
    // Plain remember, so an open menu is not restored after recreation, unlike the dialog flags
    // below.
    var expanded by remember { mutableStateOf(false) }
    var showDeletePostDialog by rememberSaveable { mutableStateOf(false) }
    // A single nullable value allows at most one pin or unpin dialog at a time, and null means
    // none is shown.
    var showPinpostDialogType by rememberSaveable { mutableStateOf<DialogType?>(null) }

    Box(modifier = modifier) {
        // The click opens the menu; choosing an item or dismissing closes it again.
        IconButton(onClick = { expanded = true }) {
            CommunityIcon(
                id = R.drawable.ic_more_vert_black_24dp,
                tint = TextColor.Midnight,
                size = AppDimensions.g,
                contentDescription = "options",
            )
        }

        // The menu gets the possibly null logged-in user and decides which actions to offer. Each
        // action callback here only sets dialog state and calls no PostEvents method itself.
        PostOptionsDropdownMenu(
            post = post,
            loggedInUser = domain,
            expanded = expanded,
            postEvents = postEvents,
            onDismiss = { expanded = false },
            onDelete = { showDeletePostDialog = true },
            onPinToChannel = { showPinpostDialogType = DialogType.PinToChannel },
            onPinToFeed = { showPinpostDialogType = DialogType.PinToFeed },
            onUnpinFromChannel = { showPinpostDialogType = DialogType.UnpinFromChannel },
            onUnpinFromFeed = { showPinpostDialogType = DialogType.UnpinFromFeed },
        )
    }

    // The delete flag is kept apart from the pin selection, so it is shown and cleared on its own.
    if (showDeletePostDialog) {
        DeletePostAlertDialog(
            postId = post.id,
            onPostDeleted = { postId -> postEvents.onDeletePostClicked(postId) },
            dismiss = { showDeletePostDialog = false },
        )
    }

    // The null case falls to the else branch, which draws nothing.
    when (showPinpostDialogType) {
        DialogType.PinToFeed -> {
            PinPostAlertDialog(
                postId = post.id,
                onPostPinned = { postId -> postEvents.onPinToFeedClicked(postId) },
                dismiss = { showPinpostDialogType = null },
            )
        }
        DialogType.UnpinFromFeed -> {
            UnpinPostAlertDialog(
                postId = post.id,
                onPostUnpinned = { postId -> postEvents.onUnpinFromFeedClicked(postId) },
                dismiss = { showPinpostDialogType = null },
            )
        }
        // Setting the state to null during composition causes a recomposition that reaches the
        // else branch.
        DialogType.PinToChannel -> {
            // Without a channel name there is nothing to pin to, so the dialog is closed.
            post.channel?.name?.let { channelName ->
                PinPostAlertDialog(
                    postId = post.id,
                    groupName = channelName,
                    onPostPinned = { postId -> postEvents.onPinToChannelClicked(postId) },
                    dismiss = { showPinpostDialogType = null },
                )
            } ?: run { showPinpostDialogType = null }
        }
        // Unlike pinning to a channel, unpinning does not check for a channel name before showing
        // its dialog.
        DialogType.UnpinFromChannel -> {
            UnpinPostFromChannelAlertDialog(
                postId = post.id,
                onPostUnpinned = { postId -> postEvents.onUnpinFromChannelClicked(postId) },
                dismiss = { showPinpostDialogType = null },
            )
        }
        else -> Unit
    }
}
