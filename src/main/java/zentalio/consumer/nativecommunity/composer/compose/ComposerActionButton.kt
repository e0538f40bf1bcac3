/*
 * Draws one attach icon in the composer bar. While the media limit is reached the button is
 * disabled, so a tap does nothing.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope

/** An attach button; it is disabled once the media limit is reached. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ComposerActionButton(
    hasReachedMediaLimit: Boolean,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    IconButton(
        enabled = !hasReachedMediaLimit,
        onClick = remember(scope, onClick, sheetState) { ComposerActionLauncher(scope, onClick, sheetState) }
    ) {
        // The icon is decorative and has no content description.
        Icon(painter = painterResource(id = icon), contentDescription = null)
    }
}
