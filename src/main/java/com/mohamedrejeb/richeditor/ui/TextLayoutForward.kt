/*
 * Forwards each text layout result to the rich text state, together with the density captured at
 * construction, and only then to the caller's onLayout callback, so the state has already seen the
 * layout when the caller's code runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.mohamedrejeb.richeditor.ui

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import com.mohamedrejeb.richeditor.model.RichTextState

// Both modes hand the layout result to the state and then to the callback.
class TextLayoutForward(
    val state: RichTextState,
    val density: Density,
    val onLayout: (TextLayoutResult) -> Unit,
    val mode: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        when (mode) {
            0 -> {
                state.onTextLayout(layoutResult, density)
                onLayout(layoutResult)
            }
            else -> {
                state.onTextLayout(layoutResult, density)
                onLayout(layoutResult)
            }
        }
    }
}
