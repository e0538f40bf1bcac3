/*
 * Draws a row of codeLength cells, each showing one character of the entered text above an
 * underline, while an invisible 1dp BasicTextField in the same row actually receives keyboard
 * input. Tapping anywhere on the row focuses that hidden field and shows the soft keyboard, since
 * the field itself is too small to tap. Each accepted edit updates the remembered text, which
 * recomposes the cells and is reported through onCodeChanged with the new string and its length.
 */
package zentalio.consumer.onboarding.entercode.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/**
 * codeLength defaults to 6; with 0, no cells are drawn and only the empty string is accepted. The
 * default for textColor reads a color resource, which works because a composable's default
 * arguments are evaluated during composition.
 */
@Composable
@Suppress("MagicNumber")
@JvmName("VerificationCodeInput")
internal fun VerificationCodeInput(
    modifier: Modifier = Modifier,
    codeLength: Int = 6,
    textColor: Color = colorResource(id = R.color.wlColorAccent),
    borderColor: Color = Color.Gray,
    onCodeChanged: (String, Int) -> Unit
) {
    // define a mutable state holding the entered code
    var text by remember { mutableStateOf("") }
    // Create a FocusRequester object
    val focusRequester = remember { FocusRequester() }
    // May be null when no software keyboard controller is available, hence the safe call when
    // showing it.
    val keyboardController = LocalSoftwareKeyboardController.current
    // define the layout of the OTP Input
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(56.dp)
            .clickable {
                // The requester is attached to the hidden BasicTextField below, so this moves
                // input focus there.
                focusRequester.requestFocus()
                keyboardController?.show()
            },
    ) {
        // Example with codeLength 6 and text "12": cells 0 and 1 show 1 and 2, cell 2 is drawn as
        // the next cell, and cells 3 to 5 are empty. Once text has six characters, no index equals
        // text.length, so no cell is highlighted.
        repeat(codeLength) { index ->
            // Map each character at a specified index in the text with the index of the digit cell
            val number = text.getOrNull(index)?.toString() ?: ""
            // This only marks the next empty cell; it does not reflect whether the hidden field
            // actually has focus.
            val isFocused = text.length == index

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = number,
                        modifier = Modifier.height(20.dp),
                        style = appTextStyle(fontSize = 20.sp, color = TextColor.Black)
                    )
                }
                Divider(
                    color = if (isFocused) textColor else borderColor,
                    modifier = Modifier.width(40.dp),
                    thickness = if (isFocused) 2.dp else 1.dp
                )
            }

            /**
             * Add some space between the digit cells
             */
            if (index < codeLength - 1)
                // Spacers go only between cells, so six cells get five gaps.
                Spacer(modifier = Modifier.width(AppDimensions.g))
        }

        // Hidden text field that receives the keyboard input
        BasicTextField(
            value = text,
            onValueChange = {
                // Accept the input only while it fits the code length
                if (it.length <= codeLength) {
                    // Longer edits, such as pasting seven characters into a six-cell input, are
                    // dropped whole, leaving text and the caller unchanged. KeyboardType.Text
                    // means letters and symbols are accepted as well as digits.
                    text = it
                    onCodeChanged(it, it.length)
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .size(1.dp)
                .alpha(0f)
                .background(Color.White, RectangleShape),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text
            )
        )
    }
}
