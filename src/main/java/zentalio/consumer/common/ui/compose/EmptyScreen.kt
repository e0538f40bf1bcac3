/*
 * Draws a full-size box painted in the current theme's background colour, with nothing inside it.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.theme.CustomTheme

/** A screen with nothing on it but its background. */
@Composable
fun EmptyScreen() {
    // fillMaxSize comes before background, so the colour covers the whole area the parent allows.
    Box(Modifier.fillMaxSize().background(CustomTheme.currentColors().background))
}
