/*
 * Fills a LazyListScope with one of three lists, picked by mode, casting source and payload to the
 * types that mode needs. Mode 0 lays out a fixed panel of controls bound to one RichTextState, and
 * its link control also gets the dialog-visibility flag. Mode 1 emits one row per message with
 * clipboard access. Any other mode emits one row per dropdown item, each given the same click
 * handler.
 */
package zentalio.consumer.rich_text

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ClipboardManager
import com.mohamedrejeb.richeditor.model.RichTextState

class RichTextLazyContent(
    val mode: Int,
    val source: Any,
    val payload: Any
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // If the mode does not match the argument types, the cast throws a ClassCastException
        // before any item is added.
        when (mode) {
            0 -> {
                val richTextState = source as RichTextState
                val showLinkInputDialog = payload as MutableState<Boolean>
        // Each control is a separate lazy item, so only the ones on screen are composed, and their
        // order here is their order on screen.
        scope.item {
            KJDemoPanelItem1(
                richTextState = richTextState
            )
        }
        scope.item {
            KJDemoPanelItem2(
                richTextState = richTextState
            )
        }
        scope.item {
            KJDemoPanelItem3(
                richTextState = richTextState
            )
        }
        scope.item {
            KJDemoPanelItem4(
                richTextState = richTextState
            )
        }

        // The two dividers split the panel into three groups: items 1 to 4, the link control, and
        // items 6 to 11.
        scope.item {
            KJDemoPanelDivider()
        }

        scope.item {
            KJDemoPanelItem5(
                richTextState = richTextState,
                showLinkInputDialog = showLinkInputDialog,
            )
        }

        scope.item {
            KJDemoPanelDivider()
        }


        scope.item {
            KJDemoPanelItem6(
                richTextState = richTextState,
            )
        }

        scope.item {
            KJDemoPanelItem7(
                richTextState = richTextState,
            )
        }

        scope.item {
            KJDemoPanelItem8(
                richTextState = richTextState,
            )
        }

        scope.item {
            KJDemoPanelItem9(
                richTextState = richTextState,
            )
        }

        scope.item {
            KJDemoPanelItem10(
                richTextState = richTextState,
            )
        }

        scope.item {
            KJDemoPanelItem11(
                richTextState = richTextState,
            )
        }
            }
            1 -> {
                val messages = source as SnapshotStateList<*>
                val clipboardManager = payload as ClipboardManager
        // An empty list yields no rows, and since no key is given, rows are identified by their
        // position.
        scope.items(messages) { message ->
                    KJDemoScreenMessageItem(
                        message = message,
                        clipboardManager = clipboardManager
                    )
                }
            }
            else -> {
                val items = source as List<*>
                val onItemClick = payload as (Any?) -> Unit
        scope.items(items) { item ->
                    KJMentionDropdownItem(
                        item = item,
                        onItemClick = onItemClick
                    )
                }
            }

    }

    }
}
