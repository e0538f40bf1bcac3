/*
 * Holds the suspending steps behind the sheet buttons. Each option first hides the sheet and
 * clears `activeSheet`, then runs its event, so the picker or camera starts only after the sheet
 * is gone. The cancel variants only close the sheet. Opening runs the button's action before
 * showing the sheet.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType

private suspend fun closeSheet(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>) {
    // `hide` suspends until the sheet is hidden, so `activeSheet` is cleared only after that.
    sheetState.hide()
    // Resetting to `None` means the next open needs a button to set the sheet type again.
    activeSheet.value = SheetType.None
}

/**
 * These four functions only close the sheet and run no event.
 */
suspend fun audioCancel(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>) =
    closeSheet(sheetState, activeSheet)

suspend fun documentCancel(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>) =
    closeSheet(sheetState, activeSheet)

suspend fun imageOptionsSheet(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>) =
    closeSheet(sheetState, activeSheet)

suspend fun videoCancel(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>) =
    closeSheet(sheetState, activeSheet)

/** Runs the button's action (it picks the sheet type), then opens the sheet. */
suspend fun composerActionButtonClick(onClick: () -> Unit, sheetState: ModalBottomSheetState) {
    onClick()
    // `show` suspends until the sheet has opened.
    sheetState.show()
}

/**
 * Closes the sheet first, then starts the audio library picker.
 */
suspend fun audioOptionsSheet(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>, events: ComposerEvents) {
    closeSheet(sheetState, activeSheet)
    events.onAudioChooseFromLibraryClicked()
}

suspend fun documentOptionsSheet(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>, events: ComposerEvents) {
    closeSheet(sheetState, activeSheet)
    events.onDocumentChooseFromLibraryClicked()
}

/**
 * Closes the sheet before the camera permission check and the camera start.
 */
suspend fun imageTakePhoto(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>, events: ComposerEvents) {
    closeSheet(sheetState, activeSheet)
    events.onImageTakePhotoClicked()
}

suspend fun imageChooseFromLibrary(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>, events: ComposerEvents) {
    closeSheet(sheetState, activeSheet)
    events.onImageChooseFromLibraryClicked()
}

/**
 * Closes the sheet, then starts video capture.
 */
suspend fun videoTakeVideo(sheetState: ModalBottomSheetState, activeSheet: MutableState<SheetType>, events: ComposerEvents) {
    closeSheet(sheetState, activeSheet)
    events.onVideoTakeVideoClicked()
}
