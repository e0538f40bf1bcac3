package com.mohamedrejeb.richeditor.model

import androidx.compose.ui.unit.TextUnit

/**
 * The padding around the text.
 *
 * [horizontal] is the horizontal padding of the text.
 * [vertical] is the vertical padding of the text.
 */
class TextPaddingValues(
    val horizontal: TextUnit,
    val vertical: TextUnit,
) {
    /**
     * Two values are equal only when both horizontal and vertical match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPaddingValues) return false

        if (horizontal != other.horizontal) return false
        if (vertical != other.vertical) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal values give equal hashes.
     */
    override fun hashCode(): Int {
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextPaddingValues(horizontal=$horizontal, vertical=$vertical)"
    }
}
