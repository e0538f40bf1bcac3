/*
 * Renders a pinned feed post as a clickable card whose accent border reflects read state. A Box
 * stacks the content column under an options button aligned top-end. The column runs top to
 * bottom: an author header, the message, one kind of attachment preview, then an engagement
 * footer. Taps on the card body, media gallery and file list all call onAction with this post,
 * while domain and postEvents go only to PostOptionsButton.
 */
package zentalio.consumer.nativecommunity.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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
import zentalio.consumer.nativecommunity.feed.domain.LoggedInUserDomain
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.kajabiapp.R

// Card for a pinned post in the feed: author header, message, attachments,
// engagement footer and an options button in the top-end corner.
@Composable
internal fun PinnedPostCard(
    post: Post,
    domain: LoggedInUserDomain?,
    onAction: (Post) -> Unit,
    postEvents: PostEvents,
    modifier: Modifier,
) {
    // Derived from post.isRead and used twice below, to pick the border width and its colour, so
    // both change together.
    val unread = !post.isRead
    // Only an unread pinned post gets a visible accent border; a read one has a zero-width border.
    val context = LocalContext.current
    val indicatorColor = if (unread) colorResource(R.color.wlColorAccent) else Color.Transparent
    // The border and the card use the same RoundedCornerShape(AppDimensions.o), so the accent
    // outline follows the card's rounded corners.
    Card(
        modifier = modifier
            .clickable { onAction(post) }
            .border(
                width = if (unread) 2.dp else 0.dp,
                color = indicatorColor,
                shape = RoundedCornerShape(AppDimensions.o),
            ),
        shape = RoundedCornerShape(AppDimensions.o),
        elevation = 2.dp,
    ) {
        // The Box lets PostOptionsButton overlay the content column, and its padding of
        // AppDimensions.h insets both the column and the button from the white background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
                .padding(AppDimensions.h),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // End padding keeps the header clear of the options button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 48.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This is null when the post has no member or the member has no user. In that
                    // case Avatar gets a null URL, the name and role badge are skipped, and
                    // UserBadgeRow receives a null user.
                    val author = post.member?.user
                    Avatar(author?.profilePhotoUrl)
                    Spacer(modifier = Modifier.width(AppDimensions.h))
                    // weight(1f) gives this column whatever width is left after the avatar and
                    // spacer, which bounds the name row inside it.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The name is drawn only when fullName is non-null; no placeholder
                            // text takes its place.
                            author?.fullName?.let {
                                Text(
                                    text = it,
                                    // weight(1f, false): long names shrink and truncate
                                    // instead of pushing the role badge off the card.
                                    modifier = Modifier.weight(1f, fill = false),
                                    style = appTextStyle(
                                        fontWeight = AppFontWeight.SemiBold,
                                        fontSize = 13.sp,
                                    ),
                                    maxLines = 1,
                                    softWrap = false,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                            // getPrivilegedRoleLabel runs only for a non-null author, and the
                            // badge and its leading spacer appear only when it returns non-null.
                            author?.let(::getPrivilegedRoleLabel)?.also { badgeContent ->
                                Spacer(Modifier.width(AppDimensions.g / 2))
                                RoleBadge(
                                    text = badgeContent,
                                )
                            }
                            // The timestamp string is shown as-is with a " • " prefix, after a
                            // small spacer; nothing is drawn when createdAt is null.
                            post.createdAt?.also { createdAt ->
                                Spacer(Modifier.width(AppDimensions.g / 2))
                                Text(
                                    text = " • $createdAt",
                                    style = appTextStyle(fontSize = 12.sp),
                                    maxLines = 1,
                                    softWrap = false,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }

                        // Privacy is always passed as enabled here, and the font size is given as
                        // a plain Int of 10.
                        UserBadgeRow(
                            user = author,
                            channelName = post.channel?.name,
                            isPrivacyEnabled = true,
                            modifier = Modifier.padding(top = AppDimensions.g),
                            fontSize = 10,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AppDimensions.h))

                // weight(1f) inside the fillMaxSize column lets the message and attachments take
                // the height left over after the header and footer.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val previewFiles = post.files
                    // This is true when any non-null file is an image or video. For example, one
                    // image among three files caps the message at 5 lines with an ellipsis, while
                    // documents alone allow 999 lines.
                    val isLongThread = previewFiles.orEmpty().any {
                        it != null && (it.isImageFile() || it.isVideo)
                    }
                    // A null message renders as an empty Text rather than removing the element.
                    val descriptionText = post.message.orEmpty()
                    Text(
                        text = descriptionText,
                        color = colorResource(R.color.grey_800),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = if (isLongThread) {
                            5
                        } else {
                            999
                        },
                        style = appTextStyle(fontSize = 14.sp),
                    )
                    // Null entries are dropped. If post.files is null, this is null too and
                    // neither preview below is shown.
                    val attachedFiles = previewFiles?.filterNotNull()
                    // Media takes priority. `also` returns the non-empty media list, so the `?:`
                    // branch for documents runs only when there are no images or videos. For
                    // example, 2 images plus 1 PDF shows the gallery only.
                    attachedFiles?.filter {
                        it.isImageFile() || it.isVideo
                    }?.takeIf {
                        it.isNotEmpty()
                    }?.also { mediaFiles ->
                        Spacer(modifier = Modifier.height(AppDimensions.g))
                        // The media list is copied into an ArrayList for the items parameter.
                        // onMediaClick does nothing here, so taps are routed through onPostClick,
                        // and weight(1f) lets the gallery fill the remaining height.
                        MediaGallery(
                            items = ArrayList(mediaFiles),
                            onMediaClick = { _, _ -> },
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            attachmentContext = AttachmentContext.PINNED_POST,
                            post = post,
                            onPostClick = onAction,
                        )
                    } ?: attachedFiles?.filter {
                        it.isDocumentFile() || it.isAudioFile()
                    }?.takeIf {
                        it.isNotEmpty()
                    }?.also { documentFiles ->
                        Spacer(modifier = Modifier.height(AppDimensions.g))
                        // Only the first three document or audio files are listed; with 5 files,
                        // files 4 and 5 are not shown. onFileClick does nothing, so taps reach
                        // onAction through onPostClick.
                        fileAttachmentsList(
                            files = documentFiles.take(3),
                            onFileClick = {},
                            context = AttachmentContext.PINNED_POST,
                            post = post,
                            onPostClick = onAction,
                        )
                    }
                }

                // The footer is shown only when there is at least one reaction or comment, and
                // both of its callbacks are empty lambdas.
                if (post.hasReactions || post.hasComments) {
                    EngagementMetricsFooter(
                        post,
                        {},
                        { _ -> },
                    )
                }
            }

            // Declared after the Column in the same Box, so it is drawn on top of the content. The
            // header's end padding leaves room for it.
            PostOptionsButton(
                post = post,
                domain = domain,
                modifier = Modifier.align(Alignment.TopEnd),
                postEvents = postEvents,
            )
        }
    }
}
