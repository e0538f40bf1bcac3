/*
 * Draws content on an edge-to-edge strip in the theme's surface color, with no padding or rounded
 * corners. The content is anchored at the bottom centre, and an optional click covers the whole
 * strip.
 */
package zentalio.consumer.common.ui.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import zentalio.consumer.common.ui.compose.theme.CustomTheme

@Composable
fun FullWidthLayout(
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val centerLayoutColor = CustomTheme.currentColors().surface
    // fillMaxWidth comes before background, so the full width is painted. clickable comes last, so
    // the entire strip is the touch target.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .wrapContentHeight()
        .background(centerLayoutColor, RectangleShape)
        .then(
            if (onClick != null) {
                Modifier.clickable { onClick() }
            } else {
                Modifier
            }
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        content()
    }
}
