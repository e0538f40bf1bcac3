/*
 * One restart lambda serves five sheet-option composables, and the captured variant decides which
 * one runs. Every branch gets the same bottom-sheet state, the selected-sheet state, the coroutine
 * scope and the composer events, so the branches differ only in the composable they call and the
 * fixed flag mask. The Composer comes from the runtime at invoke time.
 */
package zentalio.consumer.nativecommunity.composer.compose;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import zentalio.consumer.nativecommunity.composer.ComposerEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SheetOptionsContent implements Function2 {
    /**
     * Variants 0, 1, 2 and 3 select AudioOptions, ComposerBottomSheet, DocumentOptions and
     * ImageOptions; any other value selects VideoOptions.
     */
    public final int variant;
    public final ModalBottomSheetState sheetState;

    public final MutableState selectedSheet;

    public final CoroutineScope coroutineScope;

    public final ComposerEvents composerEvents;

    /**
     * The variant is the last parameter and the changed argument is dropped, so a caller must pass
     * the variant after the unused int.
     */
    public SheetOptionsContent(ModalBottomSheetState modalBottomSheetState, MutableState mutableState, CoroutineScope coroutineScope, ComposerEvents composerEvents, int changed, int variant) {
        this.variant = variant;
        this.sheetState = modalBottomSheetState;
        this.selectedSheet = mutableState;
        this.coroutineScope = coroutineScope;
        this.composerEvents = composerEvents;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        int variant = this.variant;
        ComposerEvents composerEvents = this.composerEvents;
        CoroutineScope coroutineScope = this.coroutineScope;
        MutableState mutableState = this.selectedSheet;
        ModalBottomSheetState modalBottomSheetState = this.sheetState;
        // Each branch casts obj to Composer and checks the Integer argument's type on its own
        // before it calls its composable.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedArg).getClass();
                AudioOptionsKt.AudioOptions(modalBottomSheetState, mutableState, coroutineScope, composerEvents, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changedArg).getClass();
                // ComposerBottomSheet gets updateChangedFlags(57), while the other four branches
                // get updateChangedFlags(9).
                ComposerBottomSheetKt.ComposerBottomSheet(modalBottomSheetState, mutableState, coroutineScope, composerEvents, composer2, RecomposeScopeImplKt.updateChangedFlags(57));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) changedArg).getClass();
                DocumentOptionsKt.DocumentOptions(modalBottomSheetState, mutableState, coroutineScope, composerEvents, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) changedArg).getClass();
                ImageOptionsKt.ImageOptions(modalBottomSheetState, mutableState, coroutineScope, composerEvents, composer4, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            // A variant outside 0 to 3, such as 4 or -1, falls through here and renders
            // VideoOptions instead of failing.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) changedArg).getClass();
                VideoOptionsKt.VideoOptions(modalBottomSheetState, mutableState, coroutineScope, composerEvents, composer5, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
