package com.mohamedrejeb.richeditor.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the state's annotated string in place of the field's text, with an identity offset mapping.
 */
class RichTextVisualTransformation(val kind: Int, val state: RichTextState) : VisualTransformation {
    /**
     * The incoming text is ignored. Offsets map one to one, so the annotated string must match the
     * field text in length.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            text = state.annotatedString,
            offsetMapping = OffsetMapping.Identity
        )
    }
}
