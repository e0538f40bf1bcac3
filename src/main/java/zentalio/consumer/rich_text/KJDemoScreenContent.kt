/*
 * Lays out a chat-style screen with a scrolling list on top and a rounded composer below it, which
 * holds a formatting panel, a mention-aware rich text editor and a send button. A link dialog
 * appears while a flag is set. The class owns no state: every constructor argument comes from the
 * caller, and this code reads and writes those objects during composition. The same
 * selectedMentions list goes to both the list content and the send button's click handler, and the
 * same richTextState goes to the panel, the editor, the click handler and the dialog. showDialog
 * is handed to the panel as openLinkDialog, read here to decide whether to show the dialog, and
 * set back to false on dismiss.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults

/**
 * Reading showDialog.value inside invoke subscribes this composition to that state, so any holder
 * that flips it makes the screen recompose.
 */
internal class KJDemoScreenContent(
    private val showDialog: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val selectedMentions: SnapshotStateList<RichTextState>,
    private val richTextState: RichTextState,
    private val mentionSuggestions: List<KJMentionSuggestion>
) {

    /**
     * Because invoke is an operator, callers render the screen like a composable call, for example
     * KJDemoScreenContent(...)(paddingValues).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // The outer padding is applied first, then IME insets so the composer sits above the soft
        // keyboard, and fillMaxSize last so the Box fills whatever space remains.
        Box(
            Modifier
                .padding(paddingValues)
                .windowInsetsPadding(WindowInsets.ime)
                .fillMaxSize(), Alignment.TopStart
        ) {

            Column(
                Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the list all height left after the spacer and composer, which
                // keeps the composer pinned at the bottom. The content lambda is remembered with
                // clipboardManager as its only key, so selectedMentions and the literal 1 are
                // captured once and are refreshed only when the clipboard manager instance
                // changes.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    content = remember(clipboardManager) {
                        RichTextLazyContent(
                            1,
                            selectedMentions,
                            clipboardManager
                        )
                    }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // clip comes before background so the fill gets rounded corners, and the border
                // draws the same 10dp shape so outline and fill line up.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFF222528))
                        .border(
                            width = 1.dp,
                            color = Color(0xFFCBCCCD),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The panel receives the same MutableState that the dialog check below reads,
                    // which is how the panel can open the link dialog.
                    KJDemoPanel(
                        state = richTextState,
                        openLinkDialog = showDialog,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 20.dp)
                            .padding(horizontal = 20.dp)
                    )

                    // heightIn lets the editor grow with its text between 60dp and 200dp. The
                    // transparent container and indicator colors let the composer's dark fill and
                    // border show through.
                    KJRichTextEditorWithMentions(
                        state = richTextState,
                        users = mentionSuggestions,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .heightIn(min = 60.dp, max = 200.dp)
                            .padding(8.dp),
                        placeholder = {},
                        colors = RichTextEditorDefaults.richTextEditorColors(
                            textColor = Color(0xFFCBCCCD),
                            containerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            placeholderColor = Color.White.copy(alpha = 0.6f)
                        ),
                        textStyle = LocalTextStyle.current.copy(
                            fontFamily = FontFamily.Default
                        )
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The click handler is remembered with richTextState as its only key, so
                        // it picks up a different selectedMentions instance only when
                        // richTextState also changes. Clipping before clickable keeps the ripple
                        // inside the rounded shape.
                        Box(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(10.dp))
                                .clickable(
                                    enabled = true,
                                    onClick = remember(richTextState) {
                                        RichTextStateSnapshot(
                                            richTextState,
                                            selectedMentions,
                                            1
                                        )
                                    },
                                    role = Role.Button
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The Box handles clicks and carries the Button role, while the icon
                            // supplies the green rounded fill and the description that
                            // accessibility services read.
                            Icon(
                                modifier = Modifier
                                    .clip(shape = RoundedCornerShape(10.dp))
                                    .background(Color(0xFF007A5A))
                                    .padding(6.dp),
                                imageVector = Icons.AutoMirrored.Outlined.Send,
                                tint = Color.White,
                                contentDescription = "Send"
                            )
                        }
                    }
                }
            }

            // The dialog is composed only while the flag is true. A back press or outside tap sets
            // the flag to false, which removes the dialog on the next recomposition. DialogContent
            // is built anew on each composition and invoked at once.
            if (showDialog.value) {

                Dialog(
                    onDismissRequest = { showDialog.value = false },
                    content = {
                        DialogContent(
                            richTextState,
                            showDialog
                        )()
                    }
                )
            }
        }
    }
}
