/*
 * A 1dp divider whose color comes from the current CustomTheme colors.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.ui.compose.theme.CustomTheme

/** A 1dp line in the theme's divider grey. */
@Composable
fun customDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = CustomTheme.currentColors().grey200orCharcoal400,
        thickness = 1.dp
    )
}
