/*
 * Supplies the rich-text panel's icons as extension properties on CustomIcons. The two indent
 * icons delegate to material's auto-mirrored outlined icons. The two heading icons are built from
 * paths on material's 24-unit grid and cached in private file-level fields. Both heading icons
 * draw the shared letter H path first and then add the digit as a second path.
 */
package zentalio.consumer.rich_text.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.FormatIndentDecrease
import androidx.compose.material.icons.automirrored.outlined.FormatIndentIncrease
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the rich-text panel that the material set lacks. */
object CustomIcons

val CustomIcons.IndentIncrease: ImageVector get() = Icons.AutoMirrored.Outlined.FormatIndentIncrease

val CustomIcons.IndentDecrease: ImageVector get() = Icons.AutoMirrored.Outlined.FormatIndentDecrease

/** A bold "H" with a "1" beside it. */
private var h1: ImageVector? = null

/**
 * Built on first read and kept in h1 afterwards. The cache has no locking, so two first reads at
 * once may each build an icon, and the last one stored is kept.
 */
val CustomIcons.H1: ImageVector get() = h1 ?: run {
    materialIcon(name = "CustomIcons.H1") {
        letterH()
        materialPath {
            // The digit 1 spans x 16 to 20 and y 6 to 18, to the right of the H, which ends at x
            // 12.
            moveTo(16f, 8f); lineTo(18f, 6f); lineTo(20f, 6f); lineTo(20f, 18f)
            lineTo(18f, 18f); lineTo(18f, 9f); lineTo(16f, 10f); close()
        }
    }.also { h1 = it }
}

/** A bold "H" with a "2" beside it. */
private var h2: ImageVector? = null

val CustomIcons.H2: ImageVector get() = h2 ?: run {
    materialIcon(name = "CustomIcons.H2") {
        letterH()
        materialPath {
            // The digit 2 is one closed outline within x 15 to 21: the top bar, the right side
            // down to y 13, the middle bar, the lower left side down to y 18, then the bottom bar.
            moveTo(15f, 6f); lineTo(21f, 6f); lineTo(21f, 13f); lineTo(17f, 13f); lineTo(17f, 16f)
            lineTo(21f, 16f); lineTo(21f, 18f); lineTo(15f, 18f); lineTo(15f, 11f); lineTo(19f, 11f)
            lineTo(19f, 8f); lineTo(15f, 8f); close()
        }
    }.also { h2 = it }
}

/**
 * The letter H is one closed outline: two posts 2 units wide, at x 3 to 5 and x 10 to 12, joined
 * by a crossbar from y 11 to 13, all between y 6 and 18.
 */
private fun ImageVector.Builder.letterH() = materialPath {
    moveTo(3f, 6f); lineTo(5f, 6f); lineTo(5f, 11f); lineTo(10f, 11f); lineTo(10f, 6f); lineTo(12f, 6f)
    lineTo(12f, 18f); lineTo(10f, 18f); lineTo(10f, 13f); lineTo(5f, 13f); lineTo(5f, 18f); lineTo(3f, 18f); close()
}
