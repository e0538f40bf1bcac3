/*
 * Holds state for collapsible text: toggle label, line limit, overflow style, and two line-count
 * flags that default to null.
 */
package zentalio.consumer.common.domain

import androidx.compose.ui.text.style.TextOverflow

data class ExpandableText(
    val readMoreOrLess: String,
    val maxLines: Int,
    val isFirstMeasuredLineCountLessThanMaxLines: Boolean? = null,
    val isCurrentMeasuredLineCountLessThanMaxLines: Boolean? = null,
    val overflow: TextOverflow = TextOverflow.Visible
)
