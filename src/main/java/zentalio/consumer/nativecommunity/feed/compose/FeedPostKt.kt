@file:JvmName("FeedPostKt")

package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText
import zentalio.consumer.comments.compose.Avatar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.common.compose.AttachmentContext
import zentalio.consumer.nativecommunity.common.compose.MediaGallery
import zentalio.consumer.nativecommunity.common.compose.fileAttachmentsList
import zentalio.consumer.nativecommunity.common.domain.isAudioFile
import zentalio.consumer.nativecommunity.common.domain.isDocumentFile
import zentalio.consumer.nativecommunity.common.domain.isImageFile
import zentalio.consumer.nativecommunity.feed.FeedEvents
import zentalio.consumer.nativecommunity.feed.common.LexicalHtml
import zentalio.consumer.nativecommunity.feed.common.Reactions
import zentalio.consumer.nativecommunity.postdetails.compose.FileActionHandler
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

@Composable
internal fun PostCard(
    post: Post,
    loggedInUserDomain: LoggedInUserDomain?,
    showFormattingControls: Boolean = false,
    feedEvents: FeedEvents,
    postEvents: PostEvents
) {
    // Expanded state of the plain text message
    val expandedState = remember {
        // Remembered by position in composition rather than keyed to the post.
        mutableStateOf(false)
    }
    
    // State for emoji reaction popup
    val showReactionPopup = remember {
        mutableStateOf(false)
    }
    
    // State to track popup anchor position
    val anchorPosition = remember {
        mutableStateOf(Offset.Zero)
    }

    // Get context for resources
    val context = LocalContext.current
    
    // Translatable string resources
    val inspiredText = stringResource(R.string.inspired)
    val commentText = stringResource(R.string.comment)
    
    // Compute reaction attributes first so we can use them in the Box
    // Get the current user's reaction to this post (if any)
    val currentUserReaction = post.reactions?.list?.firstOrNull()
    // This flag drives the filled look, the label choice and what the click handler receives. All
    // three must agree.
    val hasReaction = currentUserReaction != null

    // Get emoji string for the reaction type, falling back to the "inspired" emoji
    val reactionEmoji = if (hasReaction) {
        val emojiType = currentUserReaction?.type
        // A reaction type missing from the map falls back to the "inspired" entry. If that entry
        // is also absent, line 91 falls back to the literal emoji.
        val emoji = if (emojiType != null && Reactions.reactionEmojis.containsKey(emojiType)) {
            Reactions.reactionEmojis[emojiType]
        } else {
            Reactions.reactionEmojis["inspired"]
        }
        emoji ?: "\uD83D\uDC4D"
    } else {
        "\uD83D\uDC4D"
    }

    // Get human-readable label for the reaction
    val reactionCountLabel = if (hasReaction) getReactionLabel(reactionEmoji) else inspiredText
    
    // Container for post card
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { feedEvents.onPostClicked(post) }
    ) {
        Column(
            modifier = Modifier
                .padding(AppDimensions.contentPadding)
        ) {
            // User header row with avatar, name, role badge, time, channel and menu
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(post.member?.user?.profilePhotoUrl)
                // Spacing between avatar and user info
                Spacer(modifier = Modifier.width(AppDimensions.contentPadding))
                
                // User info (name, role, time and channel)
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The name and role badge render only when the user is present. The badge
                        // and its leading spacer are added only when a privileged role label
                        // exists.
                        post.member?.user?.let { user ->
                            // Use null-safe call to avoid crash when fullName is null
                            user.fullName?.let { fullName ->
                                Text(
                                    text = fullName,
                                    style = appTextStyle(
                                        fontWeight = AppFontWeight.SemiBold,
                                        fontSize = 13.sp
                                    )
                                )
                            }
                            // Space between username and role badge
                            getPrivilegedRoleLabel(user)?.let { label ->
                                Spacer(modifier = Modifier.width(AppDimensions.itemSpacing))
                                RoleBadge(label)
                            }
                        }

                        // Timestamp
                        post.createdAt?.let { createdAt ->
                            Spacer(modifier = Modifier.width(AppDimensions.itemSpacing / 2))
                            // The timestamp is shown as given, after a bullet separator. No date
                            // formatting happens here.
                            Text(
                                text = " • " + createdAt,
                                style = appTextStyle(
                                    fontSize = 13.sp
                                )
                            )
                        }
                    }

                    // Channel badge row
                    UserBadgeRow(
                        post.member?.user,
                        post.channel?.name,
                        true,
                        Modifier.padding(top = AppDimensions.itemSpacing)
                    )
                }
                
                // Aligned to the top so the menu stays level with the name row when the badge row
                // adds height.
                PostOptionsButton(
                    post,
                    loggedInUserDomain,
                    Modifier.align(Alignment.Top),
                    postEvents
                )
            }
            
            Spacer(modifier = Modifier.height(AppDimensions.contentPadding))
            
            // Render rich text content based on rendering mode
            val lexicalData = post.lexicalData
            // The rich path needs both the flag and non-null lexical data. With the flag on but no
            // lexical data, the post falls back to plain text.
            if (showFormattingControls && lexicalData != null) {
                // A new state is built on each composition of this branch and then filled from the
                // parsed data.
                val richTextState = RichTextState()
                val config = richTextState.config
                config.linkColor = Color(0xFF00C851)
                config.linkTextDecoration = TextDecoration.Underline
                config.codeSpanColor = Color(0xFFD7882D)
                config.codeSpanBackgroundColor = Color.Transparent
                config.codeSpanStrokeColor = Color(0xFF494B4D)
                config.unorderedListIndent = 40
                config.orderedListIndent = 50
                
                // The API may send malformed JSON with extra brackets - strip them
                val cleanedData = if (lexicalData.startsWith("[") && lexicalData.endsWith("]")) {
                    // Remove the outer brackets
                    lexicalData.substring(1, lexicalData.length - 1)
                } else {
                    lexicalData
                }
                try {
                    // Parse failures are swallowed so one bad post cannot break the feed. The
                    // state then stays empty and the card still renders, with a blank body and no
                    // fallback to plain text. Only Exception is caught, so Errors still propagate.
                    richTextState.setHtml(LexicalHtml.toHtml(cleanedData))
                } catch (e: Exception) {
                    // Unparseable data leaves the rich text empty
                }
                
                RichText(
                    state = richTextState,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.charcoal_400),
                    fontSize = 17.sp
                )
            } else {
                // Plain text or expandable plain text
                ExpandablePlainText(
                    post.message,
                    expandedState,
                    postEvents,
                    showFormattingControls,
                    post
                )
            }
            
            // Null entries are dropped. A null list skips the gallery and the attachment list
            // entirely. Files that are neither image, video, document nor audio are shown in
            // neither.
            val files = post.files?.filterNotNull()
            if (files != null) {
                // Show media gallery (images and videos) if available
                val media = files.filter { it.isImageFile() || it.isVideo }
                if (media.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier.height(AppDimensions.contentPadding)
                    )
                    // The click index counts positions in the filtered media list, not in files.
                    // The viewer therefore gets that same list.
                    MediaGallery(
                        items = ArrayList(media),
                        onMediaClick = { file, index ->
                            OpenMediaViewerAction(context, ArrayList(media))(file, index)
                        },
                        attachmentContext = AttachmentContext.FEED_POST
                    )
                }

                // Show other file attachments (non-media: audio and documents) using the shared fileAttachmentsList composable
                val otherFiles = files.filter { it.isDocumentFile() || it.isAudioFile() }
                // Unlike the media gallery, no spacer is added here. The list therefore sits
                // directly under the gallery or the message.
                if (otherFiles.isNotEmpty()) {
                    fileAttachmentsList(
                        files = otherFiles,
                        onFileClick = { file ->
                            FileActionHandler(context, 0)(file)
                        }
                    )
                }
            }

            // Add spacer before engagement metrics
            Spacer(
                modifier = Modifier.height(AppDimensions.contentPadding)
            )
            
            // Show engagement metrics footer if there are reactions or comments
            if (post.hasReactions || post.hasComments) {
                // The trailing spacer lives inside this branch. Without metrics, only the single
                // spacer above separates the content from the action buttons.
                EngagementMetricsFooter(
                    post = post,
                    onReactionsClick = {
                        postEvents.onReactionMetricsClicked(post.id)
                    },
                    onCommentsClick = { clickedPost ->
                        postEvents.onCommentMetricsClicked(clickedPost)
                    }
                )
                
                // Add spacer between footer and action buttons
                Spacer(
                    modifier = Modifier.height(AppDimensions.contentPadding)
                )
            }
            
            // Action buttons: Inspired and Comment
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Inspired button on the left with long press support
                ActionButton(
                    reactionEmoji,
                    reactionCountLabel,
                    R.drawable.ic_thumb_up,
                    onClick = {
                        postEvents.onActionButtonClicked(post, reactionEmoji, hasReaction)
                    },
                    onLongPress = {
                        // Show emoji reaction popup on long press
                        showReactionPopup.value = true
                    },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = AppDimensions.actionButtonPadding)
                        .onGloballyPositioned { coordinates ->
                            // Anchor the reaction popup to this button
                            anchorPosition.value = coordinates.positionInRoot()
                        },
                    isFilled = hasReaction // Check if current user has reacted
                )
                
                // Comment button on the right
                ActionButton(
                    "",  // No emoji for comment button
                    commentText,
                    R.drawable.ic_comment,
                    onClick = {
                        postEvents.onCommentMetricsClicked(post)
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = AppDimensions.actionButtonPadding)
                )
            }
        }
        
        // Emoji reaction popup (shown on long press) - only render when needed
        if (showReactionPopup.value) {
            // The popup is drawn after the Column in the same Box, so it sits above the card
            // content. Its anchor is the root position of the reaction button, which is updated on
            // every layout pass. Both dismissing and selecting close the popup.
            ReactionEmojiPopup(
                anchor = (anchorPosition.value.x.toLong() shl 32) or (anchorPosition.value.y.toLong() and 0xFFFFFFFFL),
                onDismissRequest = {
                    showReactionPopup.value = false
                },
                onEmojiSelected = { emoji ->
                    postEvents.onEmojiSelected(post, emoji)
                    showReactionPopup.value = false
                }
            )
        }
    }
}

// Convert reaction emoji to readable label
fun getReactionLabel(emoji: String): String {
    // An emoji that is not in the label map uses the label of the default emoji, then the fixed
    // English "Inspired". The no-reaction case instead uses the translated string, so those two
    // labels can differ by locale.
    val label = if (Reactions.reactionLabels.containsKey(emoji)) {
        Reactions.reactionLabels[emoji]
    } else {
        Reactions.reactionLabels["\uD83D\uDC4D"]
    }
    return label ?: "Inspired"
}

/** The server reaction type of a reaction emoji; any other text is passed on as it is. */
fun toReactionType(text: String): String = Reactions.reactionTypeOf(text) ?: text
