/*
 * Shows a single-choice dialog with one radio row per item and a Cancel button that only
 * dismisses. The index-based version draws the dialog. The text-based version turns the selected
 * text into its index, turns each tapped index back into its text and then calls the index-based
 * version. A tap reports the choice but doesn't close the dialog; closing is left to the caller.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppFontWeight
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle
import zentalio.kajabiapp.R

/** A dialog listing [items] with the one at [selectedIndex] checked; a tap reports its index. */
@Composable
fun SelectItemDialog(
    name: String,
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside or the back button calls onDismiss, the same callback as Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(name, style = appTextStyle(AppFontWeight.Bold, 17.sp, TextColor.Charcoal500)) },
        text = {
            Column {
                // Rows follow list order, so the index reported is the item's position in items.
                items.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(index) }
                            .padding(vertical = AppDimensions.spacingSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The row and its radio button report the same index, so a tap anywhere on
                        // the row selects it. An index matching no item, such as -1, leaves every
                        // button unchecked.
                        RadioButton(selected = index == selectedIndex, onClick = { onItemSelected(index) })
                        Text(item, style = appTextStyle(fontSize = 16.sp))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    )
}

/** The same dialog keyed by the item text: [selectedItem] is checked and a tap reports the tapped text. */
@Composable
fun SelectItemDialog(
    title: String,
    items: List<String>,
    selectedItem: String,
    onItemSelected: (String) -> Unit,
    onDismiss: () -> Unit = {},
) {
    // indexOf gives the first match, or -1 when selectedItem is absent, which checks nothing; with
    // duplicate texts only the first copy shows checked. A tapped index maps back to its text,
    // e.g. index 2 of [a, b, c] reports c.
    SelectItemDialog(title, items, items.indexOf(selectedItem), { onItemSelected(items[it]) }, onDismiss)
}
