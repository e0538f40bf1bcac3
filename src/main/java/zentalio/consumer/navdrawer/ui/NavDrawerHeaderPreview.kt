/*
 * Renders the drawer header in the design preview with an empty title and no image.
 */
package zentalio.consumer.navdrawer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun NavDrawerHeaderPreview() {
    NavDrawerHeader(title = "", source = null)
}
