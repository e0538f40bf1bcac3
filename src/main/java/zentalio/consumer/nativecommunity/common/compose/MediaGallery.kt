/*
 * Renders a list of media files as either one fixed-height item or a paged carousel with dot
 * indicators, sized by the attachment context and the files' pixel dimensions. Only the first six
 * files are ever shown. Pinned posts skip the carousel: they show the first file, route taps to
 * the post callback and overlay a "+N" badge for the remaining files. Other contexts pick a height
 * from a fixed 300.dp for comments or from width-over-height ratios against the screen width for
 * feed posts, capped at 600.dp. Taps on feed and comment media report the file and its page index
 * through onMediaClick.
 */
package zentalio.consumer.nativecommunity.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.consumer.nativecommunity.feed.domain.File
import zentalio.consumer.nativecommunity.feed.domain.Post
import zentalio.consumer.nativecommunity.postdetails.compose.SingleMediaItem
import zentalio.kajabiapp.R

/**
 * Draws nothing for an empty list. The outer Box holds both the media and the pinned-post badge,
 * so the badge can be aligned over the media.
 */
@Composable
fun MediaGallery(
    items: ArrayList<File>,
    onMediaClick: (File, Int) -> Unit,
    modifier: Modifier = Modifier,
    attachmentContext: AttachmentContext = AttachmentContext.COMMENT,
    post: Post? = null,
    onPostClick: ((Post) -> Unit)? = null
) {
    // Returning here also skips the outer Box, so an empty list leaves no accessibility label and
    // no badge.
    if (items.isEmpty()) return

    // At most six files become pages and indicator dots, so nine files give six pages.
    val displayItems = items.take(6)
    // Both values count every file, not only the shown six, because the pinned badge stands for
    // everything past the first: four files give "+3".
    val hasAdditionalItems = items.size > 1
    val additionalItemsCount = items.size - 1

    // The accessibility label uses the full count, so it can report more items than the carousel
    // pages through.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = "${items.size} media items" }
    ) {
        if (displayItems.size == 1) {
            val singleItem = displayItems.first()

            // For pinned posts, clicking the item opens the post
            if (attachmentContext == AttachmentContext.PINNED_POST) {
                // The tap does nothing unless both post and onPostClick are non-null.
                SingleMediaItem(
                    file = singleItem,
                    onClick = { post?.let { onPostClick?.invoke(it) } },
                )
            } else {
                // Single item (no carousel needed)
                val mediaItemHeight = when (attachmentContext) {
                    AttachmentContext.COMMENT -> 300.dp
                    AttachmentContext.FEED_POST -> {
                        // Ratio is width over height; a missing or non-positive side gives null
                        // and falls through to 600.dp.
                        val aspectRatio = singleItem.height?.let { height ->
                            singleItem.width?.let { width ->
                                if (height > 0 && width > 0) width.toFloat() / height else null
                            }
                        }
                        val screenWidthDp = LocalConfiguration.current.screenWidthDp
                        if (aspectRatio != null) {
                            when {
                                // Ratios up to 9:16 use the full 600.dp
                                aspectRatio <= 9f / 16f -> 600.dp
                                // Ratios below 1: scale from the screen width, capped at 600.dp
                                aspectRatio < 1f -> {
                                    minOf(
                                        (screenWidthDp / aspectRatio).dp,
                                        600.dp
                                    )
                                }

                                // For roughly square images (0.9 to 1.1), fill the width
                                aspectRatio in 0.9f..1.1f -> minOf(screenWidthDp.dp, 600.dp)
                                // Other ratios: scale from the screen width, capped at 600.dp
                                else -> {
                                    minOf(
                                        (screenWidthDp / aspectRatio).dp,
                                        600.dp
                                    )
                                }
                            }
                        } else {
                            // Fallback for feed posts when dimensions are not available
                            600.dp
                        }
                    }
                    // Pinned posts are handled by the branch above, so this arm exists only to
                    // keep the when exhaustive.
                    AttachmentContext.PINNED_POST -> throw IllegalStateException("Should not reach here")
                }

                // The Box fixes the height computed above; the media item itself only receives the
                // file and click handler.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(mediaItemHeight)
                ) {
                    // A lone item always reports index 0.
                    SingleMediaItem(
                        file = singleItem,
                        onClick = { onMediaClick(singleItem, 0) },
                    )
                }
            }
        } else {
            // Multiple items - use carousel (or for pinned posts, just show the first item)
            if (attachmentContext == AttachmentContext.PINNED_POST) {
                // For pinned posts with multiple items, just show the first item without carousel
                // Clicking the item opens the post
                val firstItem = displayItems.first()
                // Files after the first are not rendered here; only the badge below hints at them.
                SingleMediaItem(
                    file = firstItem,
                    onClick = { post?.let { onPostClick?.invoke(it) } },
                )
            } else {
                // The page count is read through a lambda, so it follows displayItems on each
                // recomposition.
                val pagerState = rememberPagerState(pageCount = { displayItems.size })
                Column(
                    modifier = Modifier,
                ) {
                    val pagerHeight = when (attachmentContext) {
                        AttachmentContext.COMMENT -> 300.dp
                        AttachmentContext.FEED_POST -> {
                            val screenWidthDp = LocalConfiguration.current.screenWidthDp
                            // If any aspect ratio is < 1, use 600.dp
                            val aspectRatios = displayItems.mapNotNull { item ->
                                item.height?.let { h -> item.width?.let { w -> if (h > 0 && w > 0) w.toFloat() / h else null } }
                            }
                            // A single portrait file forces 600.dp for the whole pager. Otherwise
                            // the first known ratio sets the height: a 400.dp screen with a first
                            // ratio of 2.0 gives 200.dp. If no file has usable dimensions, 600.dp
                            // is used.
                            if (aspectRatios.any { it < 1f }) 600.dp else (aspectRatios.firstOrNull()?.let { aspectRatio ->
                                minOf(
                                    (screenWidthDp / aspectRatio).dp,
                                    600.dp
                                )
                            } ?: 600.dp)
                        }
                        // Unreachable for the same reason as the single-item case; it keeps the
                        // when exhaustive.
                        AttachmentContext.PINNED_POST -> throw IllegalStateException("Should not reach here")
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(pagerHeight)
                    ) {
                        // All pages share the one height chosen above, whatever each file's own
                        // ratio.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxWidth(),
                            pageSpacing = AppDimensions.pageSpacing
                        ) { page ->
                            val shouldDisplayVideo = page <= pagerState.currentPage + 1 &&
                                    pagerState.currentPage - 1 <= page
                            // The page index maps straight into displayItems, which is safe
                            // because the page count is displayItems.size.
                            val item = displayItems[page]
                            // Images load only for the current page and its direct
                            // neighbours. With current page 2, pages 1 to 3 are active.
                            SingleMediaItem(
                                file = item,
                                onClick = { onMediaClick(displayItems[page], page) },
                                loadImage = shouldDisplayVideo,
                            )
                        }
                    }

                    // Page indicators below the pager (only when multiple items)
                    if (displayItems.size > 1) {
                        // Reuses the pager's page spacing as the gap between the pager and the
                        // dots.
                        Spacer(modifier = Modifier.height(AppDimensions.pageSpacing))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics {
                                    // currentPage is zero-based, so the first page reads "Page 1
                                    // of N".
                                    contentDescription = "Page ${pagerState.currentPage + 1} of ${displayItems.size}"
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // One dot per shown page; with six or fewer files this matches the
                            // page count exactly.
                            repeat(displayItems.size) { index ->
                                val isSelected = pagerState.currentPage == index
                                // The selected dot is larger and darker, 8.dp against 6.dp, so the
                                // current page stands out.
                                Box(
                                    modifier = Modifier
                                        .size(if (isSelected) 8.dp else 6.dp)
                                        .background(
                                            color = if (isSelected) colorResource(R.color.grey_800) else colorResource(
                                                R.color.grey_400
                                            ),
                                            shape = CircleShape
                                        )
                                )
                                // Adds a 4.dp gap between dots but none after the last, keeping
                                // the centered row symmetric.
                                if (index < displayItems.size - 1) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Show "+X" indicator for additional items on pinned posts
        if (hasAdditionalItems && attachmentContext == AttachmentContext.PINNED_POST) {
            // Declared after the media inside the outer Box, so it draws on top, pinned to the
            // top-right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(AppDimensions.paddingSmall)
                    .background(
                        color = Color.Black.copy(alpha = 0.7f),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                // The badge text color is written with the fully qualified Color name, which is
                // the same class as the imported one.
                Text(
                    text = "+$additionalItemsCount",
                    color = androidx.compose.ui.graphics.Color.White,
                    style = appTextStyle(fontSize = 12.sp)
                )
            }
        }
    }
}
