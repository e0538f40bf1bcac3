/*
 * Fills the document bottom sheet with two rows, choose from library and cancel. Each row's
 * handler is built once and rebuilt only when its inputs change.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType
import zentalio.kajabiapp.R

@Composable
fun DocumentOptions(
    sheetState: ModalBottomSheetState,
    activeSheet: MutableState<SheetType>,
    scope: CoroutineScope,
    events: ComposerEvents
) {
    // Pairs each label string with the handler run when its row is tapped.
    SheetOptionRows(
        R.string.choose_from_library to remember(scope, sheetState, activeSheet, events) {
            // Rebuilt only when the scope, sheet state, active sheet or events change.
            SheetOptionLauncher(scope, sheetState, activeSheet, events, 1)
        },
        R.string.cancel to remember(scope, sheetState, activeSheet) {
            // The cancel handler ignores `events`, so `events` is not a key here.
            ComposerActionLauncher(scope, sheetState, activeSheet, 1)
        },
    )
}
