/*
 * Shows or hides the captured ModalBottomSheetState through BottomSheetKt helpers, which also
 * receive the captured CoroutineScope. Kinds 0 and 2 show the sheet, and kind 1 hides it.
 */
package zentalio.consumer.library.coaching.resources.main;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// () -> Unit lambdas acting on a bottom sheet through a captured CoroutineScope; kind selects the action.
public final class ResourcesSheetLambda implements Function0 {

    public final int kind;
    /**
     * Passed to both helpers together with the sheet state. Both fields are fixed at construction.
     */
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public ResourcesSheetLambda(CoroutineScope scope, ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return zentalio.consumer.common.ui.compose.BottomSheetKt.showBottomSheet(scope, sheetState);
            case 1:
                return zentalio.consumer.common.ui.compose.BottomSheetKt.hideBottomSheet(scope, sheetState);
            case 2:
                // Kind 2 makes exactly the same call as kind 0.
                return zentalio.consumer.common.ui.compose.BottomSheetKt.showBottomSheet(scope, sheetState);
            // Kind 3 and any unmatched value hide the sheet.
            default:
                return zentalio.consumer.common.ui.compose.BottomSheetKt.hideBottomSheet(scope, sheetState);
        }
    }
}
