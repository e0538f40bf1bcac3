/*
 * Reports whether the captured ModalBottomSheetState is visible. Kind 0 and every other kind
 * return the same isVisible result, boxed as a Boolean.
 */
package zentalio.consumer.library.coaching.resources.main;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

// () -> Unit lambdas closing the sheet over a captured ModalBottomSheetState.
public final class ResourcesSheetDismissLambda implements Function0 {
    public final int kind;
    public final ModalBottomSheetState sheetState;

    public ResourcesSheetDismissLambda(ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ModalBottomSheetState sheet = sheetState;
        switch (i) {
            case 0:
                // Read at call time, so the answer follows the sheet's current state, not its
                // state when the lambda was built.
                return sheet.isVisible();
            default:
                return sheet.isVisible();
        }
    }
}
