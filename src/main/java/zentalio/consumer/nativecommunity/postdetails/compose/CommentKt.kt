/*
 * Renders one comment of a post: an avatar, a grey bubble holding the author's name, badges,
 * collapsible message text and attachments, an options button over the bubble's top-right corner,
 * and a footer row with a reaction label, a reply label and the creation time. The first
 * reaction's type picks an emoji, and that emoji picks the label shown in the footer. When
 * isHighlighted becomes true, a launched effect tints the background with the accent colour for
 * about a second and then calls onHighlightComplete. Expansion and overflow state are remembered
 * per composable instance.
 */
@file:JvmName("CommentKt")

package zentalio.consumer.nativecommunity.postdetails.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import zentalio.consumer.comments.compose.Avatar
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.common.PostEvents
import zentalio.consumer.nativecommunity.common.compose.MediaGallery
import zentalio.consumer.nativecommunity.common.compose.fileAttachmentsList
import zentalio.consumer.nativecommunity.common.domain.isAudioFile
import zentalio.consumer.nativecommunity.common.domain.isDocumentFile
import zentalio.consumer.nativecommunity.common.domain.isImageFile
import zentalio.consumer.nativecommunity.feed.common.Reactions
import zentalio.consumer.nativecommunity.feed.compose.OpenMediaViewerAction
import zentalio.consumer.nativecommunity.feed.compose.UserBadgeRow
import zentalio.consumer.nativecommunity.feed.domain.Comment
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.postdetails.PostDetailsEvents
import zentalio.kajabiapp.R
import kotlinx.coroutines.delay

/**
 * Draws a single comment row; isReply only changes the start padding, and onHighlightComplete is
 * called once a highlight finishes without being cancelled.
 */
@Composable
internal fun Comment(
    comment: Comment,
    domain: LoggedInUserDomain?,
    postDetailsEvents: PostDetailsEvents,
    postEvents: PostEvents,
    modifier: Modifier = Modifier,
    isReply: Boolean = false,
    isHighlighted: Boolean = false,
    onHighlightComplete: () -> Unit = {},
) {
    // The member may be null; every use goes through safe calls, so a missing member hides the
    // name and passes a null photo URL and null user on.
    val wlBaseUser = comment.member
    // Records whether the collapsed text overflowed; it is only written while collapsed, so it
    // keeps its last collapsed value after expansion.
    var isLongReply by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Label of the first reaction, looked up through its emoji
    var currentReactionLabel = stringResource(id = R.string.inspired)
    // Only the first reaction is used; a null reactions object or an empty list leaves hasReaction
    // false.
    val currentReaction = comment.reactions?.list?.firstOrNull()
    val hasReaction = currentReaction != null
    // A known type maps to its emoji, and an unknown type falls back to the emoji stored under
    // "inspired". If either lookup yields null, the literal fallback string is used, which is also
    // used when there is no reaction.
    val currentReactionEmoji = if (hasReaction) {
        val currentReactionId = currentReaction?.type
        val emoji = if (Reactions.reactionEmojis.containsKey(currentReactionId)) {
            Reactions.reactionEmojis[currentReactionId]
        } else {
            Reactions.reactionEmojis["inspired"]
        }
        emoji ?: "\ud83d\udc4d"
    } else {
        "\ud83d\udc4d"
    }
    // Without a reaction the label stays as the inspired string resource. With one, the label is
    // found by emoji, then by the fallback emoji's entry, then the literal "Inspired".
    if (hasReaction) {
        val label = if (Reactions.reactionLabels.containsKey(currentReactionEmoji)) {
            Reactions.reactionLabels[currentReactionEmoji]
        } else {
            Reactions.reactionLabels["\ud83d\udc4d"]
        }
        currentReactionLabel = label ?: "Inspired"
    }

    var animationPhase by remember { mutableStateOf(0) } // 0: idle, 1: highlight
    // Guards against starting a second highlight while one is marked as running.
    val isAnimating = remember { mutableStateOf(false) }

    // Keyed on isHighlighted, so changing it cancels the running effect. The finally block still
    // resets the phase and flag on cancellation, but onHighlightComplete runs only after the delay
    // completes normally.
    LaunchedEffect(isHighlighted) {
        if (isHighlighted && !isAnimating.value) {
            isAnimating.value = true
            animationPhase = 1 // Start highlight phase
            try {
                delay(1000) // Hold highlight for 1 second
            } finally {
                animationPhase = 0 // Back to idle
                isAnimating.value = false
            }
            onHighlightComplete()
        }
    }

    val white = colorResource(id = R.color.white)
    val accent = colorResource(id = R.color.wlColorAccent)
    // The target needs both isHighlighted and phase 1, so clearing isHighlighted early fades the
    // tint at once. The accent at 0.2 alpha composited over white gives an opaque tint, and the
    // 150 ms tween fades in and out around the one-second hold.
    val backgroundColor by animateColorAsState(
        targetValue = if (isHighlighted && animationPhase == 1) {
            accent.copy(alpha = 0.2f).compositeOver(white)
        } else {
            white
        },
        animationSpec = tween(durationMillis = 150, easing = EaseInOut),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // Replies use AppDimensions.l as start padding instead of h, which offsets them from
        // top-level comments.
        Column(
            modifier = Modifier.padding(
                start = if (isReply) AppDimensions.l else AppDimensions.h,
                top = AppDimensions.h,
                end = AppDimensions.h,
                bottom = AppDimensions.h,
            ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                val photoUrl = wlBaseUser?.user?.profilePhotoUrl
                Avatar(photoUrl)
                Spacer(modifier = Modifier.width(AppDimensions.h))
                // Weight 1f gives this column all the width left after the avatar and spacer.
                Column(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    // MARK: - Comment Container
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.grey_200),
                                shape = RoundedCornerShape(AppDimensions.o),
                            )
                            .padding(AppDimensions.h)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        Column {
                            wlBaseUser?.user?.fullName?.let { fullName ->
                                Text(
                                    text = fullName,
                                    style = appTextStyle(fontWeight = AppFontWeight.Bold, fontSize = 13.sp),
                                )
                            }

                            UserBadgeRow(
                                user = wlBaseUser?.user,
                                isPrivacyEnabled = false,
                                modifier = Modifier
                                    .padding(top = AppDimensions.g),
                            )

                            comment.message?.let { text ->
                                Spacer(modifier = Modifier.height(AppDimensions.g))

                                // When expanded, 999 lines acts as no practical limit; when
                                // collapsed, text stops at 5 lines with an ellipsis.
                                val maxLines = if (isExpanded) 999 else 5
                                Text(
                                    text = text,
                                    style = appTextStyle(fontSize = 15.sp),
                                    maxLines = maxLines,
                                    overflow = TextOverflow.Ellipsis,
                                    onTextLayout = { layoutResult ->
                                        if (!isExpanded) {
                                            // hasVisualOverflow is true when the message needs
                                            // more than 5 lines. Writing it only while collapsed
                                            // keeps the toggle after expanding, since the expanded
                                            // layout would report no overflow.
                                            isLongReply = layoutResult.hasVisualOverflow
                                        }
                                    },
                                )

                                // The toggle appears when the collapsed text overflowed, and stays
                                // while expanded so the user can collapse again.
                                if (isLongReply || isExpanded) {
                                    Spacer(modifier = Modifier.height(AppDimensions.g))
                                    Text(
                                        text = stringResource(
                                            id = if (isExpanded) R.string.read_less else R.string.read_more,
                                        ),
                                        style = appTextStyle(fontSize = 13.sp, color = TextColor.Accent),
                                        modifier = Modifier.clickable {
                                            // Flipping the flag recomposes the message with the
                                            // other maxLines and swaps the label between read more
                                            // and read less.
                                            isExpanded = !isExpanded
                                        },
                                    )
                                }
                            }

                            // Null entries are dropped before the files are split. A file matching
                            // neither the media nor the document/audio predicates is not shown at
                            // all.
                            comment.files?.filterNotNull()?.let { files ->
                                val imageFiles = ArrayList(files.filter { it.isImageFile() || it.isVideo })
                                if (imageFiles.isNotEmpty()) {
                                    Spacer(modifier = Modifier.height(AppDimensions.h))
                                    MediaGallery(
                                        items = imageFiles,
                                        onMediaClick = remember(context, imageFiles) {
                                            OpenMediaViewerAction(context, imageFiles)
                                        },
                                    )
                                }

                                // Documents and audio files are listed below the gallery, with a
                                // click handler remembered per context.
                                val otherFiles = files.filter { it.isDocumentFile() || it.isAudioFile() }
                                if (otherFiles.isNotEmpty()) {
                                    fileAttachmentsList(
                                        files = otherFiles,
                                        onFileClick = remember(context) { FileActionHandler(context, 0) },
                                    )
                                }
                            }
                        }

                        // Declared after the content column inside the Box and aligned TopEnd, so
                        // it draws over the bubble's top-right corner.
                        CommentOptionsButton(
                            comment,
                            domain,
                            Modifier.align(Alignment.TopEnd),
                            postDetailsEvents,
                            postEvents,
                        )
                    }

                    // Separates the bubble from the footer row below it.
                    Spacer(modifier = Modifier.height(AppDimensions.g))

                    // The footer items sit side by side, centred vertically, with h-sized gaps
                    // between them.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Shows the label resolved above, which is the inspired resource when
                        // there is no reaction.
                        Text(
                            text = currentReactionLabel,
                            style = appTextStyle(fontSize = 13.sp),
                            modifier = Modifier.clickable {
                            },
                        )
                        Spacer(modifier = Modifier.width(AppDimensions.h))
                        Text(
                            text = stringResource(id = R.string.reply),
                            style = appTextStyle(fontSize = 13.sp),
                            modifier = Modifier.clickable {
                            },
                        )
                        Spacer(modifier = Modifier.width(AppDimensions.h))

                        // The creation time is shown as given, with no formatting here, and the
                        // Text is omitted when it is null.
                        comment.createdAt?.let {
                            Text(
                                text = it,
                                style = appTextStyle(fontSize = 13.sp, color = TextColor.Charcoal200),
                            )
                        }
                    }
                }
            }
        }
    }
}
