/*
 * Builds the format toolbar of the rich-text demo: one shared button composable plus one small
 * composable per format. Each item reads its selected or enabled state from the RichTextState it
 * is given. When tapped, it calls that same state to toggle a style, a list or a list level, so
 * the state is all the items share. The link item differs: it flips a flag the caller owns instead
 * of editing text.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.FormatBold
import androidx.compose.material.icons.outlined.FormatItalic
import androidx.compose.material.icons.outlined.FormatListNumbered
import androidx.compose.material.icons.outlined.FormatStrikethrough
import androidx.compose.material.icons.outlined.FormatUnderlined
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.richeditor.model.RichTextState
import zentalio.consumer.rich_text.icons.CustomIcons
import zentalio.consumer.rich_text.icons.H1
import zentalio.consumer.rich_text.icons.H2
import zentalio.consumer.rich_text.icons.IndentDecrease
import zentalio.consumer.rich_text.icons.IndentIncrease

/** Headings are larger bold text. */
private val H1Style = SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
/**
 * Both heading buttons match on font size alone, so any span at 20 sp shows H2 as selected, bold
 * or not.
 */
private val H2Style = SpanStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

/** A panel button; a selected one is highlighted, a disabled one dimmed. */
@Composable
fun KJDemoPanelButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // isSelected only changes the background. enabled makes IconButton ignore taps and switch to
    // the dimmed content colour.
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = if (isSelected) Color(0xFF393B3D) else Color.Transparent,
            contentColor = Color(0xFFCBCCCD),
            disabledContentColor = Color(0xFFCBCCCD).copy(alpha = 0.4f)
        )
    ) {
        // The icon takes contentColor, or disabledContentColor when disabled, from the colours set
        // above.
        Icon(imageVector = imageVector, contentDescription = null)
    }
}

@Composable
fun KJDemoPanelDivider() {
    // A rule 1 dp wide and 24 dp tall, in the selected-button colour, with 4 dp on each side,
    // separating groups of buttons.
    Box(Modifier.padding(horizontal = 4.dp).width(1.dp).height(24.dp).background(Color(0xFF393B3D)))
}

/**
 * Bold is toggled as a bare weight, not as H1Style, so its test checks weight only and heading
 * text also shows bold as selected.
 */
@Composable
fun KJDemoPanelItem1(richTextState: RichTextState) {
    // toggleSpanStyle adds bold where it is missing and removes it where it is present. The button
    // shows as selected while the style at the cursor is bold.
    KJDemoPanelButton(onClick = { richTextState.toggleSpanStyle(SpanStyle(fontWeight = FontWeight.Bold)) }, imageVector = Icons.Outlined.FormatBold, isSelected = richTextState.currentSpanStyle.fontWeight == FontWeight.Bold)
}

@Composable
fun KJDemoPanelItem2(richTextState: RichTextState) {
    // Same pattern as bold, testing fontStyle against Italic.
    KJDemoPanelButton(onClick = { richTextState.toggleSpanStyle(SpanStyle(fontStyle = FontStyle.Italic)) }, imageVector = Icons.Outlined.FormatItalic, isSelected = richTextState.currentSpanStyle.fontStyle == FontStyle.Italic)
}

// textDecoration can combine underline and line-through, so contains tests one flag; a null
// decoration yields false, not selected.
@Composable
fun KJDemoPanelItem3(richTextState: RichTextState) {
    KJDemoPanelButton(onClick = { richTextState.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.Underline)) }, imageVector = Icons.Outlined.FormatUnderlined, isSelected = richTextState.currentSpanStyle.textDecoration?.contains(TextDecoration.Underline) == true)
}

@Composable
fun KJDemoPanelItem4(richTextState: RichTextState) {
    // Checked the same way as underline, so text that is both underlined and struck through lights
    // both buttons.
    KJDemoPanelButton(onClick = { richTextState.toggleSpanStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) }, imageVector = Icons.Outlined.FormatStrikethrough, isSelected = richTextState.currentSpanStyle.textDecoration?.contains(TextDecoration.LineThrough) == true)
}

// Unlike the style buttons, this one applies nothing itself; it only sets the shared flag so the
// caller opens the link dialog.
@Composable
fun KJDemoPanelItem5(richTextState: RichTextState, showLinkInputDialog: MutableState<Boolean>) {
    KJDemoPanelButton(onClick = { showLinkInputDialog.value = true }, imageVector = Icons.Outlined.Link, isSelected = richTextState.isLink)
}

@Composable
fun KJDemoPanelItem6(richTextState: RichTextState) {
    // Bulleted and numbered lists are separate toggles, each lit by its own flag from the state.
    KJDemoPanelButton(onClick = { richTextState.toggleUnorderedList() }, imageVector = Icons.AutoMirrored.Outlined.FormatListBulleted, isSelected = richTextState.isUnorderedList)
}

@Composable
fun KJDemoPanelItem7(richTextState: RichTextState) {
    KJDemoPanelButton(onClick = { richTextState.toggleOrderedList() }, imageVector = Icons.Outlined.FormatListNumbered, isSelected = richTextState.isOrderedList)
}

// Indent buttons are actions, not toggles, so they pass enabled instead of isSelected.
@Composable
fun KJDemoPanelItem8(richTextState: RichTextState) {
    KJDemoPanelButton(onClick = { richTextState.increaseListLevel() }, imageVector = CustomIcons.IndentIncrease, enabled = richTextState.canIncreaseListLevel)
}

@Composable
fun KJDemoPanelItem9(richTextState: RichTextState) {
    // Mirrors the increase button: both stay visible and only grey out.
    KJDemoPanelButton(onClick = { richTextState.decreaseListLevel() }, imageVector = CustomIcons.IndentDecrease, enabled = richTextState.canDecreaseListLevel)
}

@Composable
fun KJDemoPanelItem10(richTextState: RichTextState) {
    // Selected when the size at the cursor is 24 sp, the value in H1Style.
    KJDemoPanelButton(onClick = { richTextState.toggleSpanStyle(H1Style) }, imageVector = CustomIcons.H1, isSelected = richTextState.currentSpanStyle.fontSize == H1Style.fontSize)
}

@Composable
fun KJDemoPanelItem11(richTextState: RichTextState) {
    // Same test against H2Style's 20 sp.
    KJDemoPanelButton(onClick = { richTextState.toggleSpanStyle(H2Style) }, imageVector = CustomIcons.H2, isSelected = richTextState.currentSpanStyle.fontSize == H2Style.fontSize)
}
