/*
 * Draws the composer's bottom strip: a grey one-dp divider above a row of four attachment buttons
 * for image, video, file and audio, then a media count at the far end. Every button gets the same
 * limit flag, coroutine scope and sheet state, so all four work against one shared modal sheet.
 * Only the icon and the click callback differ between them.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.composer.ComposerUiState
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ComposerBottomBar(
    state: ComposerUiState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onImageClick: () -> Unit,
    onVideoClick: () -> Unit,
    onFileClick: () -> Unit,
    onAudioClick: () -> Unit
) {
    // This is true once six or more items are attached, so 5 items gives false and 6 gives true.
    // The same flag goes to all four buttons, so they switch together.
    val hasReachedMediaLimit = state.media.size >= 6
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        customDivider(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = colorResource(id = R.color.grey_300)))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Attach options
            Spacer(modifier = Modifier.width(AppDimensions.spacingMedium))
            // Arguments are passed by position, so their order must match ComposerActionButton's
            // parameter list. remember keeps one click lambda per button across recompositions of
            // this bar instead of building a new one each time.
            ComposerActionButton(
                hasReachedMediaLimit,
                scope,
                sheetState,
                R.drawable.ic_image,
                remember { { onImageClick() } }
            )
            Spacer(modifier = Modifier.width(AppDimensions.spacingSmall))
            ComposerActionButton(
                hasReachedMediaLimit,
                scope,
                sheetState,
                R.drawable.ic_video_on,
                remember { { onVideoClick() } }
            )
            Spacer(modifier = Modifier.width(AppDimensions.spacingSmall))
            ComposerActionButton(
                hasReachedMediaLimit,
                scope,
                sheetState,
                R.drawable.ic_file,
                remember { { onFileClick() } }
            )
            Spacer(modifier = Modifier.width(AppDimensions.spacingSmall))
            ComposerActionButton(
                hasReachedMediaLimit,
                scope,
                sheetState,
                R.drawable.ic_microphone,
                remember { { onAudioClick() } }
            )
            // This spacer takes all leftover row width, which pushes the count text to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            // Media Count
            if (state.media.isNotEmpty()) {
                Text(stringResource(R.string.media_count, state.media.size))
                Spacer(modifier = Modifier.width(AppDimensions.spacingMedium))
            }
        }
    }
}
