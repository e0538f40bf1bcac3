/*
 * Turns a coroutine-launching action into a plain click callback that Compose can take as an
 * onClick. Each instance holds an action code, a scope, a bottom sheet state and a target, and
 * invoking it starts one suspend call in that scope. Codes 0 to 3 pass the active-sheet state to a
 * cancel or options helper. Any other code passes a callback to composerActionButtonClick.
 */
package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import zentalio.consumer.nativecommunity.composer.SheetType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Private, so only the public constructors decide which target type goes with which code; invoke
 * casts target back to the type that its code expects.
 */
class ComposerActionLauncher private constructor(
    private val action: Int,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val target: Any
) : () -> Unit {

    /**
     * For codes 0 to 3, where the target is the active-sheet state.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        target: MutableState<SheetType>,
        action: Int
    ) : this(action, scope, sheetState, target)

    /**
     * Fixes the code at 4, so invoke reaches the else branch and treats target as a callback.
     */
    constructor(
        scope: CoroutineScope,
        target: () -> Unit,
        sheetState: ModalBottomSheetState
    ) : this(4, scope, sheetState, target)

    override fun invoke() {
        when (action) {
            0 -> {
                val target = target as MutableState<SheetType>
                scope.launch { audioCancel(sheetState, target) }
            }
            1 -> {
                val target = target as MutableState<SheetType>
                scope.launch { documentCancel(sheetState, target) }
            }
            2 -> {
                val target = target as MutableState<SheetType>
                scope.launch { imageOptionsSheet(sheetState, target) }
            }
            3 -> {
                val target = target as MutableState<SheetType>
                scope.launch { videoCancel(sheetState, target) }
            }
            else -> {
                val target = target as () -> Unit
                scope.launch { composerActionButtonClick(target, sheetState) }
            }
        }
    }
}
