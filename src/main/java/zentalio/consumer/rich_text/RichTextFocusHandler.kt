/*
 * One callback serves two Compose events by mode: mode 0 reads a FocusState into the focus flag,
 * and other modes read LayoutCoordinates into the window position and height.
 */
package zentalio.consumer.rich_text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

class RichTextFocusHandler(
    val focusedState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val focusState = value as FocusState
                focusedState.value = focusState.isFocused
        // Losing focus also clears the secondary flag, while gaining focus leaves it as it was.
        if (!(focusedState.value as Boolean)) {
            secondaryState.value = false
        }

            }
            else -> {
                val coordinates = value as LayoutCoordinates
                focusedState.value = coordinates.positionInWindow()
        secondaryState.value = coordinates.size.height

            }

    }

    }
}
