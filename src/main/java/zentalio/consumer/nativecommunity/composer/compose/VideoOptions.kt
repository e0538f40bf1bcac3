/*
 * Draws the video bottom sheet as a column of three tappable text rows: take video, choose from
 * library and cancel. Each row's click handler is a launcher object built inside remember, so the
 * same instance is reused across recompositions while its keys stay equal. The two option rows use
 * SheetOptionLauncher with codes 4 and 5 and pass events on. The cancel row uses
 * ComposerActionLauncher with code 3 and needs only the sheet and active-sheet state.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.nativecommunity.composer.ComposerEvents
import zentalio.consumer.nativecommunity.composer.SheetType
import zentalio.kajabiapp.R

import kotlinx.coroutines.CoroutineScope

@Composable
fun VideoOptions(
    sheetState: ModalBottomSheetState,
    activeSheet: MutableState<SheetType>,
    scope: CoroutineScope,
    events: ComposerEvents
) {
    Column(
        modifier = Modifier.padding(vertical = AppDimensions.h),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val takeVideo = stringResource(id = R.string.take_video)
        // Code 4 selects videoTakeVideo. The keys are every constructor argument except the fixed
        // code, so a new scope, sheet state, active-sheet state or event sink builds a fresh
        // launcher.
        val takeVideoLauncher = remember(scope, sheetState, activeSheet, events) {
            SheetOptionLauncher(
                scope = scope,
                sheetState = sheetState,
                activeSheet = activeSheet,
                events = events,
                action = 4
            )
        }
        // Because padding follows clickable in the modifier chain, the padded space is part of the
        // touch target.
        Text(
            text = takeVideo,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = takeVideoLauncher)
                .padding(AppDimensions.h)
        )

        val chooseFromLibrary = stringResource(id = R.string.choose_from_library)
        // Code 5 matches no case in SheetOptionLauncher, so it reaches the else branch,
        // videoChooseFromLibrary.
        val chooseVideoLauncher = remember(scope, sheetState, activeSheet, events) {
            SheetOptionLauncher(
                scope = scope,
                sheetState = sheetState,
                activeSheet = activeSheet,
                events = events,
                action = 5
            )
        }
        Text(
            text = chooseFromLibrary,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = chooseVideoLauncher)
                .padding(AppDimensions.h)
        )

        val cancel = stringResource(id = R.string.cancel)
        // Code 3 maps to videoCancel. Events is not a key because this launcher never receives it.
        val cancelLauncher = remember(scope, sheetState, activeSheet) {
            ComposerActionLauncher(
                scope = scope,
                sheetState = sheetState,
                target = activeSheet,
                action = 3
            )
        }
        Text(
            text = cancel,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = cancelLauncher)
                .padding(AppDimensions.h)
        )
    }
}
