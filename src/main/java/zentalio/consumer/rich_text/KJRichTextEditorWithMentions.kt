/*
 * Adds @ mentions to the rich text editor: typing @ and then a word opens a popup list of users
 * above the editor. A LaunchedEffect keyed on the text and the selection scans back from the
 * cursor for an @ that comes before any space or newline. It stores the word typed so far and the
 * @ position in remembered state. The editor's focus and layout callbacks feed the same state:
 * losing focus hides the popup, and the editor's window position decides where the popup goes and
 * how tall it may be. Picking a user replaces the typed word after the @ with that user's full
 * name.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditor
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorColors

/**
 * A RichTextEditor wrapper that adds @ mention functionality
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KJRichTextEditorWithMentions(
    state: RichTextState,
    users: List<MentionUser>,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    colors: RichTextEditorColors,
    textStyle: TextStyle
) {
    var showMentionDropdown by remember { mutableStateOf(false) }
    var mentionSearchText by remember { mutableStateOf("") }
    // -1 means no mention is in progress, and the selection callback checks for it before editing
    // the text.
    var mentionStartIndex by remember { mutableStateOf(-1) }
    // Only the y value is read, by the popup placement below.
    var editorPositionInWindow by remember { mutableStateOf(Offset.Zero) }
    var editorHeight by remember { mutableStateOf(0) }
    var isEditorFocused by remember { mutableStateOf(false) }
    
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    
    // Get the current text and selection
    val text = state.annotatedString.text
    val selection = state.selection

    // Reruns on every text or cursor change. For example, with "hi @jo" and the cursor at 6, the
    // scan starts at index 5, stops at the '@' at index 3, and the search text becomes "jo".
    LaunchedEffect(text, selection) {
        // Only detect @ mentions when editor is focused
        if (isEditorFocused && selection.end > 0) {
            // Look for @ character before the cursor
            var atIndex = -1
            // getOrNull returns null for positions past the end of the text, so such a position
            // neither matches nor ends the scan.
            for (i in selection.end - 1 downTo 0) {
                val char = text.getOrNull(i)
                if (char == '@') {
                    atIndex = i
                    break
                }
                // Stop if we hit a space or newline (not a mention)
                if (char == ' ' || char == '\n') {
                    break
                }
            }

            if (atIndex != -1) {
                // Extract search text after @
                val searchEnd = selection.end
                // The scan stops at spaces and newlines, so this slice never holds them. A bare
                // "@" yields an empty string, which turns the flag on, but the isNotEmpty check
                // below keeps the popup hidden until a letter follows.
                val searchText = text.substring(atIndex + 1, searchEnd)

                // Show dropdown if search text doesn't contain spaces
                if (!searchText.contains(' ') && !searchText.contains('\n')) {
                    mentionSearchText = searchText
                    mentionStartIndex = atIndex
                    showMentionDropdown = true
                } else {
                    showMentionDropdown = false
                }
            } else {
                showMentionDropdown = false
            }
        } else {
            showMentionDropdown = false
        }
    }
    
    // Focus and position are tracked on the inner editor, while the caller's modifier is applied
    // to the surrounding Box.
    val computedModifier = Modifier
        .fillMaxSize(1f)
        .onFocusChanged { focusState ->
            isEditorFocused = focusState.isFocused
            if (!focusState.isFocused) {
                // Hide dropdown when focus is lost
                showMentionDropdown = false
            }
        }
        .onGloballyPositioned { coordinates ->
            editorPositionInWindow = coordinates.positionInWindow()
            editorHeight = coordinates.size.height
        }

    Box(modifier = modifier) {
        RichTextEditor(
            state = state,
            modifier = computedModifier,
            textStyle = textStyle,
            placeholder = placeholder,
            colors = colors
        )
        
        // Show mention dropdown in a Popup when @ is typed
        if (showMentionDropdown && mentionSearchText.isNotEmpty()) {
            // Estimate dropdown height
            val estimatedDropdownHeight = with(density) { 300.dp.roundToPx() }
            
            // Get keyboard height estimation
            val keyboardHeight = with(density) { 80.dp.roundToPx() }
            
            // Space above the editor, less the keyboard estimate
            val spaceAboveKeyboard = editorPositionInWindow.y.toInt() - keyboardHeight
            
            // Place the popup above the editor, limited to the available space
            val yOffset = if (spaceAboveKeyboard >= estimatedDropdownHeight) {
                -estimatedDropdownHeight - with(density) { 8.dp.roundToPx() }
            } else {
                -spaceAboveKeyboard + with(density) { 8.dp.roundToPx() }
            }
            
            // The offset is measured from the Box's top. At density 1 with the editor at y 500,
            // the space above is 500 − 80 = 420, which is at least 300, so the offset is −308.
            // With the editor at y 200, the space is 120, so the offset is −112.
            Popup(
                offset = IntOffset(0, yOffset),
                onDismissRequest = { showMentionDropdown = false },
                properties = PopupProperties(focusable = false)
            ) {
                // maxHeight keeps the space above the keyboard between 100 and 300 dp. For
                // example, 120 px at density 1 gives 120 dp.
                KJMentionDropdown(
                    users = users,
                    searchText = mentionSearchText,
                    onUserSelected = remember(state) {
                        { user ->
                            // Replace @searchText with @FullName
                            if (mentionStartIndex != -1) {
                                // Removing the range from just after the @ up to the cursor keeps
                                // the @, and the name is then inserted at the cursor. The lambda
                                // is remembered only per state, but it reads the delegated state
                                // variables when it is called, so it sees their current values.
                                try {
                                    // First, delete the search text after @ up to the cursor
                                    state.removeTextRange(TextRange(mentionStartIndex + 1, state.selection.end))
                                    
                                    // Then insert the full name (without @ since it's already there)
                                    state.addTextAfterSelection(user.fullName)
                                } catch (e: Exception) {
                                    // A failed replacement is only printed, and the reset below
                                    // still runs.
                                    println("Error replacing mention: ${e.message}")
                                }
                            }
                            // Clearing the search word and the start index stops a later selection
                            // from editing text at an old position.
                            showMentionDropdown = false
                            mentionSearchText = ""
                            mentionStartIndex = -1
                        }
                    },
                    onDismiss = { 
                        showMentionDropdown = false 
                    },
                    maxHeight = maxOf(minOf(300.dp, with(density) { spaceAboveKeyboard.toDp() }), 100.dp)
                )
            }
        }
    }
}
