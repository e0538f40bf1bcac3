/*
 * Renders an HTML fragment through Compose's fromHtml conversion and BasicText, passing the style,
 * line limits and layout callback straight through.
 */
package zentalio.consumer.library.coaching.sessiondetail

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/** Shows an HTML fragment as styled text in the given base style. */
@Composable
fun HtmlFrame(
    html: String,
    modifier: Modifier = Modifier,
    baseStyle: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // The HTML is parsed once per distinct html value; recomposing with the same string reuses the
    // AnnotatedString.
    val text = remember(html) { AnnotatedString.fromHtml(html) }
    BasicText(
        text = text,
        modifier = modifier,
        style = baseStyle,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}
