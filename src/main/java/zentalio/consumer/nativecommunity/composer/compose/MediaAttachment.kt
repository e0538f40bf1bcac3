/*
 * Draws one square tile for a selected attachment: an image thumbnail for pictures, or a centered
 * icon for documents, video and audio. When this tile's index equals uploadingIndex and
 * uploadProgress is between 0 and 99, a dark overlay with a ring and a percentage is drawn on top.
 * Every other tile gets a close button in its top-end corner that reports the tile's index through
 * onRemoveAt. The caller supplies the index, the upload state and the size, so the tile keeps no
 * state of its own.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.composer.FileType
import zentalio.consumer.nativecommunity.composer.SelectedMedia
import zentalio.kajabiapp.R

// Named explicitly so the Dp parameter does not mangle the JVM name its restart lambda calls.
@JvmName("MediaAttachmentItem")
@Composable
fun MediaAttachmentItem(
    item: SelectedMedia,
    index: Int,
    uploadingIndex: Int,
    uploadProgress: Int,
    size: Dp,
    onRemoveAt: (Int) -> Unit
) {
    // Clip comes before background, so the grey fill and every child are cut to the rounded
    // corners even though the background itself uses a rectangle shape.
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(AppDimensions.mediaCornerRadius))
            .background(
                color = colorResource(id = R.color.grey_200),
                shape = RectangleShape
            )
    ) {
        // Children of this Box stack in order, so the content chosen here sits beneath the overlay
        // and the close button drawn after it.
        when (item.fileType) {
            FileType.Document -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_file),
                        contentDescription = null
                    )
                }
            }

            FileType.Image -> {
                // Crop scales the image to cover the whole tile and trims the overflow, so any
                // aspect ratio fills the square.
                AsyncImage(
                    model = item.uri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            FileType.Video -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_on),
                        contentDescription = null
                    )
                }
            }

            FileType.Audio -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_microphone),
                        contentDescription = null
                    )
                }
            }
        }

        // The overlay hides once progress reaches 100, and a value outside 0..99 shows nothing.
        // For example, uploadingIndex 2 with progress 42 darkens only tile 2.
        if (index == uploadingIndex && uploadProgress in 0..99) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.black_opacity_80),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // A full ring at progress 1f acts as a faint track, and the white arc drawn
                    // next sits over it.
                    CircularProgressIndicator(
                        progress = 1f,
                        modifier = Modifier.size(48.dp),
                        color = Color.Black.copy(alpha = 0.3f),
                        strokeWidth = 4.dp
                    )
                    // Inside this branch the value is already within 0..99, so the clamp leaves it
                    // unchanged: 42 becomes an arc of 0.42.
                    CircularProgressIndicator(
                        progress = (uploadProgress.coerceIn(0, 100) / 100f),
                        modifier = Modifier.size(48.dp),
                        color = Color.White,
                        strokeWidth = 4.dp
                    )
                    Text(
                        text = "${uploadProgress.coerceIn(0, 100)}%",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
        }

        // The close button is left off only for the tile at uploadingIndex, and this does not
        // depend on progress, so that tile has no button even after the overlay hides at 100.
        if (index != uploadingIndex) {
            val paddingValue = AppDimensions.spacing
            // The outer padding insets the badge from the corner. The background then draws a dark
            // rounded pill, and the inner quarter-spacing padding separates the icon from the
            // pill's edge. Because clickable comes after that padding, taps register only within
            // the icon's bounds.
            Box(
                modifier = Modifier
                    .padding(paddingValue)
                    .align(Alignment.TopEnd)
                    .background(
                        color = colorResource(id = R.color.black_opacity_80),
                        shape = RoundedCornerShape(AppDimensions.buttonCornerRadius)
                    )
                    .padding(paddingValue / 4)
                    .clickable {
                        // This is the position the grid passes in, so the callback removes by list
                        // position, not by item identity.
                        onRemoveAt(index)
                    }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = stringResource(id = R.string.remove),
                    modifier = Modifier.size(AppDimensions.iconSize / 2)
                )
            }
        }
    }
}
