/*
 * Shows the gallery in a full-screen black dialog of horizontally swiped pages, starting at the
 * tapped image. Dismissing the dialog clears the caller's shared visible flag, which removes it on
 * the next composition.
 */
package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import zentalio.consumer.common.network.sdui.ScreenWidgetImage

/**
 * The gallery's images full screen while [visible] holds true, paged from [image]; back closes it.
 * A tap on an image hands it to [onImageClick].
 */
@Composable
fun GalleryViewer(
    visible: MutableState<Boolean>,
    image: ScreenWidgetImage,
    images: List<ScreenWidgetImage>,
    aspectRatio: Float,
    onImageClick: (ScreenWidgetImage) -> Unit,
) {
    // While hidden nothing is composed, so the pager's page is forgotten and reopening starts at
    // image again.
    if (!visible.value) return
    // With usePlatformDefaultWidth off, the dialog fills the whole screen width instead of the
    // platform's narrower default.
    Dialog(onDismissRequest = { visible.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // indexOf gives -1 when image is not in images, and the floor turns that into the first
        // page, for example -1 to 0. The page count is read from the list, so an empty list has no
        // pages.
        val pagerState = rememberPagerState(initialPage = images.indexOf(image).coerceAtLeast(0), pageCount = { images.size })
        // Each page is centred vertically and frames its image at the widget's aspect ratio.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().background(Color.Black),
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            ScreenWidgetImageFrame(images[page], aspectRatio = aspectRatio, onClick = onImageClick)
        }
    }
}
