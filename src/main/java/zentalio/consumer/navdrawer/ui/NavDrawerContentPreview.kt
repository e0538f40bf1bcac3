/*
 * Renders the drawer on a background inside AppTheme; with no rows and a no-op handler, the column
 * stays empty and nothing can be tapped.
 */
package zentalio.consumer.navdrawer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.ui.compose.theme.AppTheme

/**
 * Preview for NavDrawerContent with empty list
 */
@Preview(showBackground = true)
@Composable
internal fun NavDrawerContentPreview() {
    AppTheme {
        NavDrawerContent(
            items = emptyList(),
            onItemClick = { }
        )
    }
}
