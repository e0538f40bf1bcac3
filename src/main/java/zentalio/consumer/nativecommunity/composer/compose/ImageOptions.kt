/*
 * Builds the image attachment bottom sheet as a padded column of tappable text rows: take photo,
 * choose from library, and cancel. ImageOptions pairs each label resource with an action lambda,
 * and SheetOptionRows draws one full-width row per pair in argument order. Each lambda is wrapped
 * in remember, keyed on the inputs it captures, so the same instance is kept across recompositions
 * until one of those inputs changes.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType
import zentalio.kajabiapp.R

/** A sheet of option rows, each a label and its click action, in the style of VideoOptions. */
@Composable
internal fun SheetOptionRows(vararg rows: Pair<Int, () -> Unit>) {
    // The column gets only vertical padding. Each row then pads itself on every side inside its
    // clickable area, so the padding is tappable too.
    Column(modifier = Modifier.padding(vertical = AppDimensions.h)) {
        // Each pair's first value is read as a string resource id.
        rows.forEach { (label, onClick) ->
            Text(
                text = stringResource(id = label),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(AppDimensions.h)
            )
        }
    }
}

@Composable
fun ImageOptions(
    sheetState: ModalBottomSheetState,
    activeSheet: MutableState<SheetType>,
    scope: CoroutineScope,
    events: ComposerEvents
) {
    // The row order here is the order shown in the sheet.
    SheetOptionRows(
        R.string.take_photo to remember(scope, sheetState, activeSheet, events) {
            SheetOptionLauncher(scope, sheetState, activeSheet, events, 2)
        },
        R.string.choose_from_library to remember(scope, sheetState, activeSheet, events) {
            SheetOptionLauncher(scope, sheetState, activeSheet, events, 3)
        },
        R.string.cancel to remember(scope, sheetState, activeSheet) {
            // The cancel row is keyed without events because its launcher is not given them.
            ComposerActionLauncher(scope, sheetState, activeSheet, 2)
        },
    )
}
