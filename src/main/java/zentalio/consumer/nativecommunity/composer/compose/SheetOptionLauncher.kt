/*
 * Maps an option code to one of six suspend handlers and, when invoked, launches that handler in
 * the given scope, so a bottom-sheet row can use the launcher as its click callback. Each handler
 * gets the same sheet state, active-sheet state and event sink.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetOptionLauncher(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val activeSheet: MutableState<SheetType>,
    private val events: ComposerEvents,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Codes 0 to 4 are matched exactly; any other value, such as 5 from VideoOptions, falls
        // through to videoChooseFromLibrary.
        when (action) {
            0 -> scope.launch { audioOptionsSheet(sheetState, activeSheet, events) }
            1 -> scope.launch { documentOptionsSheet(sheetState, activeSheet, events) }
            2 -> scope.launch { imageTakePhoto(sheetState, activeSheet, events) }
            3 -> scope.launch { imageChooseFromLibrary(sheetState, activeSheet, events) }
            4 -> scope.launch { videoTakeVideo(sheetState, activeSheet, events) }
            else -> scope.launch { videoChooseFromLibrary(sheetState, activeSheet, events) }
        }
    }
}
