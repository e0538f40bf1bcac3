package zentalio.consumer.rich_text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextConfig

/**
 * Rich span of a mentioned user: the "@name" text drawn in [color]; typing at its edges does not
 * extend it.
 */
data class Mention(
    val userId: String,
    val fullName: String,
    val color: Color,
) : RichSpanStyle {
    override val spanStyle: (RichTextConfig) -> SpanStyle = { SpanStyle(color = color) }

    override val acceptNewTextInTheEdges: Boolean = false

    override fun DrawScope.drawCustomStyle(
        layoutResult: TextLayoutResult,
        textRange: TextRange,
        richTextConfig: RichTextConfig,
        topPadding: Float,
        startPadding: Float,
    ) = Unit

    companion object {
        val DefaultColor = Color(0xFF1E88E5)
    }
}
