/*
 * Handles the choose-from-library video option. It waits for the sheet to hide, then sets the
 * active sheet to none, then reports the click through events.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType

suspend fun videoChooseFromLibrary(
    sheetState: ModalBottomSheetState,
    activeSheet: MutableState<SheetType>,
    events: ComposerEvents
) {
    // hide suspends until the sheet is hidden, so the state reset and the event both come after
    // the sheet closes.
    sheetState.hide()
    activeSheet.value = SheetType.None
    events.onVideoChooseFromLibraryClicked()
}
