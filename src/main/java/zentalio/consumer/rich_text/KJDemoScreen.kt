/*
 * Runs a demo chat composer for rich text. KJDemoBasicScreen owns the editor state, the message
 * list, the dialog flag and a fixed mention list, and hands them all to KJDemoScreenContent. Each
 * message is its own RichTextState, which KJDemoScreenMessageItem renders. The link dialog edits
 * the editor state directly and closes itself by writing false to the shared flag.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText

/** Links show underlined in the accent blue; lists indent by 20. */
fun configureState(state: RichTextState) {
    state.config.linkColor = Color(0xFF1D9BD1)
    state.config.linkTextDecoration = TextDecoration.Underline
    state.config.listIndent = 20
}

/** The rich-text composer demo: sent messages above, the editor with its format panel below. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KJDemoBasicScreen(navigateBack: () -> Unit) {
    // remember keeps one editor state across recompositions, and configuring it inside the
    // initializer runs configureState only once.
    val richTextState = remember { RichTextState().also { configureState(it) } }
    // A snapshot list, so adding a message recomposes whatever reads it.
    val messages = remember { mutableStateListOf<RichTextState>() }
    // Passed down as a MutableState, so child code can open the link dialog and the dialog can
    // close itself by writing false.
    val showDialog = remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val mentionSuggestions = remember {
        listOf(
            MentionUser("1", "Ada Gardener", null),
            MentionUser("2", "Basil Potts", null),
            MentionUser("3", "Clara Fern", null)
        )
    }
    // The content slot calls KJDemoScreenContent, which returns a composable that takes the
    // scaffold padding, and then invokes that composable with the padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Rich text") },
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        },
        content = { paddingValues ->
            KJDemoScreenContent(showDialog, clipboardManager, messages, richTextState, mentionSuggestions)(paddingValues)
        }
    )
}

/** A sent message; a long press copies its text. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KJDemoScreenMessageItem(message: Any?, clipboardManager: ClipboardManager) {
    // The cast throws ClassCastException for anything other than a RichTextState, so callers must
    // pass entries from the message list.
    val state = message as RichTextState
    // Padding comes both before and after clip: the outer 4 dp spaces the items, and the inner 12
    // dp sits inside the rounded background. combinedClickable requires onClick, so an empty one
    // is given.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFF222528))
            .combinedClickable(onLongClick = { clipboardManager.setText(AnnotatedString(state.toText())) }, onClick = {})
            .padding(12.dp)
    ) {
        RichText(state = state, color = Color(0xFFCBCCCD))
    }
}

/** The link dialog as the screen's dialog content. */
class DialogContent(private val state: RichTextState, private val showDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Only forwards to KJDemoLinkDialog with the state and flag given at construction.
        KJDemoLinkDialog(state, showDialog)
    }
}

/**
 * Edits the link at the cursor, or adds one: to the selected text, or as new text at the cursor
 * when nothing is selected.
 */
@Composable
fun KJDemoLinkDialog(state: RichTextState, openLinkDialog: MutableState<Boolean>) {
    // remember captures the link URL at the cursor once, when the dialog first composes; later
    // cursor moves do not refresh it.
    val url = remember { mutableStateOf(state.selectedLinkUrl.orEmpty()) }
    val text = remember { mutableStateOf("") }
    // Text is asked for only when the cursor is a bare caret outside a link, since a selection or
    // an existing link already supplies the text.
    val needsText = !state.isLink && state.selection.collapsed
    // Both buttons build a RichTextLinkAction from the same inputs and differ only in the last
    // argument, 1 for Save and 0 for Remove.
    AlertDialog(
        onDismissRequest = { openLinkDialog.value = false },
        text = {
            Column {
                if (needsText) {
                    OutlinedTextField(value = text.value, onValueChange = { text.value = it }, label = { Text("Text") })
                }
                OutlinedTextField(value = url.value, onValueChange = { url.value = it }, label = { Text("Link") })
            }
        },
        confirmButton = {
            TextButton(onClick = RichTextLinkAction(state, openLinkDialog, url, text, 1)) { Text("Save") }
        },
        dismissButton = {
            if (state.isLink) {
                TextButton(onClick = RichTextLinkAction(state, openLinkDialog, url, text, 0)) { Text("Remove") }
            }
        }
    )
}
