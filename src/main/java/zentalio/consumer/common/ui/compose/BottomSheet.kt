/*
 * Holds the shared sheet shape with rounded top corners, and launches the show and hide animations
 * of a modal bottom sheet in a coroutine scope the caller supplies.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The top-start and top-end corners get the sheet radius, and the bottom corners stay square.
 */
val sheetShape = RoundedCornerShape(
    AppDimensions.sheetCornerRadius,
    AppDimensions.sheetCornerRadius,
    0.dp,
    0.dp
)

/** Slides [state]'s sheet in, in [scope]. */
fun showBottomSheet(scope: CoroutineScope, state: ModalBottomSheetState) = scope.launch { state.show() }

/** Slides [state]'s sheet away, in [scope]. */
fun hideBottomSheet(scope: CoroutineScope, state: ModalBottomSheetState) = scope.launch { state.hide() }
