/*
 * Shows a video full screen in a dialog on a black background, with a close button in the top end
 * corner. VideoDialog only hosts the dialog and passes all three parameters to
 * VideoDialogContents. There, size reports from the player set an orientation state, and that
 * state decides whether the caller's full screen handler is passed through or replaced with a
 * no-op. onDismissRequest is called both when the dialog is dismissed and when the close button is
 * tapped.
 */
@file:JvmName("VideoDialogKt")

package zentalio.consumer.sdui.widget.video.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import zentalio.consumer.common.media.video.MediaVideoScreen
import zentalio.consumer.common.media.video.MediaVideoScreenEvents
import zentalio.consumer.common.media.video.pieces.MediaVideoSource
import zentalio.consumer.common.ui.compose.orientation.Orientation
import zentalio.consumer.common.ui.compose.theme.AppDimensions

/**
 * Displays [VideoDialogContents] as a full screen Dialog to be displayed on top of all other UI.
 */
@Composable
fun VideoDialog(
    source: MediaVideoSource,
    events: MediaVideoScreenEvents,
    onDismissRequest: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the contents fill the whole window width instead of
    // the platform's narrower dialog width.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        VideoDialogContents(source, events, onDismissRequest)
    }
}

/**
 * Renders a full-screen video with a close button in the top end corner.
 */
@Composable
fun VideoDialogContents(
    source: MediaVideoSource,
    events: MediaVideoScreenEvents,
    onDismissRequest: () -> Unit
) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        val (closeBtnRef, videoRef) = createRefs()

        // Starts as NONE until the player first reports a size, so full screen is offered before
        // the video's shape is known.
        val orientationState = remember { mutableStateOf(Orientation.NONE) }

        // Full screen is offered unless the video is known to be portrait
        val hasFullScreenOption by remember {
            // Recomputed only when the orientation changes: NONE and LANDSCAPE give true, and only
            // PORTRAIT gives false.
            derivedStateOf {
                orientationState.value != Orientation.PORTRAIT
            }
        }

        // Without the full screen option, the full screen button does nothing.
        val screenEvents = if (hasFullScreenOption) events else events.copy(onFullScreenClicked = {})
        MediaVideoScreen(
            mediaVideoSource = source,
            events = MediaVideoScreenEvents.withVideoSizeChanged(screenEvents) { width, height ->
                val orientation = if (width > height) Orientation.LANDSCAPE else Orientation.PORTRAIT
                // A 1920x1080 video becomes LANDSCAPE and a 1080x1920 one becomes PORTRAIT. Equal
                // sides also give PORTRAIT because the comparison is strict.
                orientationState.value = orientation

                // Forwards the size to the caller's own handler after the orientation is recorded,
                // so that handler still runs.
                events.onVideoSizeChanged(width, height)
            },
            modifier = Modifier.fillMaxSize().constrainAs(videoRef) {
                // Linking all four sides centres the video in the layout.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            showControls = true,
        )

        // Declared after the video so it is drawn on top of it.
        IconButton(
            onClick = { onDismissRequest() },
            modifier = Modifier.constrainAs(closeBtnRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.padding(AppDimensions.defaultPadding),
            content = {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "",
                    tint = Color.White
                )
            }
        )
    }
}
