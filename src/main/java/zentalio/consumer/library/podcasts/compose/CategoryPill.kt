/*
 * Draws a single category label as a small pill: a faint onSurface tint behind 12 sp text, with
 * padding inside the background.
 */
package zentalio.consumer.library.podcasts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zentalio.consumer.common.ui.compose.theme.TextColor
import zentalio.consumer.common.ui.compose.theme.appTextStyle

/** One of a podcast's categories, as a small rounded pill. */
@Composable
fun CategoryPill(category: String) {
    Text(
        text = category,
        modifier = Modifier
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f), RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        style = appTextStyle(fontSize = 12.sp, color = TextColor.Charcoal400)
    )
}
