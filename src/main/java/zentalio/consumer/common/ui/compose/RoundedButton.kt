/*
 * Draws a pill-shaped Material outlined button in the accent colour, either filled with the accent
 * and white text or transparent with accent text.
 */
package zentalio.consumer.common.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import zentalio.kajabiapp.R

/** How a [RoundedButton] is drawn: filled with the accent colour, or outlined in it. */
enum class RoundButtonStyle { FILLED, OUTLINED }

/** A pill-shaped button showing its label. */
@Composable
fun RoundedButton(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    style: RoundButtonStyle = RoundButtonStyle.FILLED,
) {
    // Resolved from a colour resource on each composition, so it follows the resource
    // configuration in effect.
    val accent = colorResource(R.color.wlColorAccent)
    val filled = style == RoundButtonStyle.FILLED
    // Both styles use OutlinedButton with a 1dp accent border, and FILLED only swaps the
    // background, so the two styles share size and outline. RoundedCornerShape(50) rounds each
    // corner by half the shorter side, which gives semicircular ends.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, accent),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = if (filled) accent else Color.Transparent),
    ) {
        // White on the accent fill and accent on the transparent background keep the label
        // readable in both styles.
        Text(label, color = if (filled) Color.White else accent)
    }
}
