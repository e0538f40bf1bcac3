package zentalio.consumer.rich_text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.FormatBold
import androidx.compose.material.icons.outlined.FormatItalic
import androidx.compose.material.icons.outlined.FormatListNumbered
import androidx.compose.material.icons.outlined.FormatStrikethrough
import androidx.compose.material.icons.outlined.FormatUnderlined
import androidx.compose.material.icons.outlined.Link
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichTextState
import zentalio.consumer.rich_text.icons.CustomIcons
import zentalio.consumer.rich_text.icons.H1
import zentalio.consumer.rich_text.icons.H2
import zentalio.consumer.rich_text.icons.IndentDecrease
import zentalio.consumer.rich_text.icons.IndentIncrease

@Composable
fun KJDemoPanel(
    state: RichTextState,
    openLinkDialog: MutableState<Boolean>,
    modifier: Modifier
) {
    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // offset change; remember keeps the same derived state across recompositions.
    val canScrollForward = remember { derivedStateOf { lazyListState.canScrollForward } }
    // Box lets the fade overlay sit on top of the row instead of taking space beside it.
    Box(
        modifier
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Each button is its own item, so the row scrolls horizontally when the panel is
            // narrower than the full button set.
            item {
                KJDemoPanelButton(onClick = { state.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold)) }, imageVector = Icons.Outlined.FormatBold, isSelected = state.k().fontWeight == FontWeight.Bold)
            }
            item {
                KJDemoPanelButton(onClick = { state.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic)) }, imageVector = Icons.Outlined.FormatItalic, isSelected = state.k().fontStyle == FontStyle.Italic)
            }
            item {
                // textDecoration can combine underline and line-through, so contains tests one
                // flag; a null decoration yields false, not selected.
                KJDemoPanelButton(onClick = { state.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline)) }, imageVector = Icons.Outlined.FormatUnderlined, isSelected = state.k().textDecoration?.contains(TextDecoration.Underline) == true)
            }
            item {
                KJDemoPanelButton(onClick = { state.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) }, imageVector = Icons.Outlined.FormatStrikethrough, isSelected = state.k().textDecoration?.contains(TextDecoration.LineThrough) == true)
            }
            item {
                // Unlike the style buttons, this one applies nothing itself; it only sets the
                // shared flag so the caller opens the link dialog.
                val isLinkEnabled = state.x()
                KJDemoPanelButton(onClick = {
                    openLinkDialog.value = true
                }, imageVector = Icons.Outlined.Link, isSelected = isLinkEnabled)
            }
            item {
                KJDemoPanelButton(onClick = { state.toggleUnorderedList() }, imageVector = Icons.AutoMirrored.Outlined.FormatListBulleted, isSelected = state.u.value)
            }
            item {
                KJDemoPanelButton(onClick = { state.toggleOrderedList() }, imageVector = Icons.Outlined.FormatListNumbered, isSelected = state.v.value)
            }
            item {
                // Indent buttons are actions, not toggles, so they pass enabled instead of
                // isSelected.
                KJDemoPanelButton(onClick = { state.increaseParagraphIndent() }, imageVector = CustomIcons.IndentIncrease, enabled = state.x.value)
            }
            item {
                KJDemoPanelButton(onClick = { state.decreaseParagraphIndent() }, imageVector = CustomIcons.IndentDecrease, enabled = state.y.value)
            }
            item {
                KJDemoPanelButton(onClick = { state.toggleH1Style() }, imageVector = CustomIcons.H1, isSelected = state.z.value)
            }
            item {
                KJDemoPanelButton(onClick = { state.toggleH2Style() }, imageVector = CustomIcons.H2, isSelected = state.A.value)
            }
        }

        // Show the endFade only if the list can scroll further
        if (canScrollForward.value) {
            // Overlays the row's end edge with a 24dp gradient from transparent to an opaque
            // color, fading the last visible buttons to hint that more lie offscreen.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(24.dp)
                    .height(48.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                Color(0xFF222528)
                            )
                        )
                    ),
            )
        } else {

            // Both gradient stops are transparent, so this box draws nothing visible when the row
            // cannot scroll further.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(24.dp)
                    .height(48.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent
                            )
                        )
                    ),
            )
        }
    }
}
