@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.mohamedrejeb.richeditor.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.mohamedrejeb.richeditor.model.RichTextState

// Passes the new value to the state only while its text fits within maxLength
class MaxLengthValueChange(val maxLength: Int, val state: RichTextState) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        val text = textFieldValue.annotatedString.text
        // Lengths equal to maxLength pass; a longer value is dropped without reaching the state.
        if (text.length <= maxLength) {
            state.onTextFieldValueChange(textFieldValue)
        }
    }
}
