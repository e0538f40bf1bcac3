/*
 * Hosts the composer's modal bottom sheet and swaps its body based on which sheet type is active.
 * The body is picked from activeSheet.value, so whatever type is set when the sheet opens decides
 * what appears. Each options panel gets the same sheet state, active-sheet holder, scope and
 * events as this host.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ComposerBottomSheet(
    sheetState: ModalBottomSheetState,
    activeSheet: MutableState<SheetType>,
    scope: CoroutineScope,
    events: ComposerEvents
) {
    // The empty trailing lambda is the layout's screen content, so this layout draws only the
    // sheet and nothing beneath it.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetContent = {
            when (activeSheet.value) {
                SheetType.Image ->
                    ImageOptions(
                        sheetState = sheetState,
                        activeSheet = activeSheet,
                        scope = scope,
                        events = events
                    )
                SheetType.Video ->
                    VideoOptions(
                        sheetState = sheetState,
                        activeSheet = activeSheet,
                        scope = scope,
                        events = events
                    )
                SheetType.Document ->
                    DocumentOptions(
                        sheetState = sheetState,
                        activeSheet = activeSheet,
                        scope = scope,
                        events = events
                    )
                SheetType.Audio ->
                    AudioOptions(
                        sheetState = sheetState,
                        activeSheet = activeSheet,
                        scope = scope,
                        events = events
                    )
                // With no type chosen, the sheet still gets a body, but one of zero height.
                SheetType.None -> Box(Modifier.height(0.dp))
            }
        },
        modifier = Modifier
    ) {}
}
