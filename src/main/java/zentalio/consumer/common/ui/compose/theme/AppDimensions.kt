package zentalio.consumer.common.ui.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Shared spacing, padding, corner and icon sizes. The one-letter names form the base scale most
 * screens use: g 8dp, h 16dp, i 24dp, j 32dp.
 */
object AppDimensions {
    val b = 20.dp
    val c = 24.dp
    val e = 32.dp
    val f = 56.dp
    val g = 8.dp
    val h = 16.dp
    val i = 24.dp
    val j = 32.dp
    val k = 12.dp
    val l = 48.dp
    val m = 48.dp
    val n = 8.dp
    val o = 12.dp

    val SIZE_XSMALL = 4.dp
    val SIZE_MEDIUM = 12.dp
    val SIZE_LEFT = 16.dp
    val SIZE_ROUNDED = 24.dp

    val actionButtonPadding = 8.dp
    val badgeSpacing = 4.dp
    val bottomScreenPadding = 32.dp
    val buttonCornerRadius = 8.dp
    val caretIconSize = 16.dp
    val contentPadding = 16.dp
    val cornerRadius = 8.dp
    val defaultIconSize = 24.dp
    val defaultPadding = 16.dp
    val defaultSpacing = 8.dp
    val horizontal = 16.dp
    val horizontalPadding = 16.dp
    val horizontalScreenPadding = 24.dp
    val horizontalSpacing = 16.dp
    val iconButtonSize = 48.dp
    val iconSize = 24.dp
    val itemSpacing = 8.dp
    val layoutPadding = 16.dp
    val mediaCornerRadius = 8.dp
    val padding = 16.dp
    val paddingSmall = 8.dp
    val paddingMedium = 16.dp
    val paddingLarge = 24.dp
    val paddingXLarge = 32.dp
    val pageSpacing = 8.dp
    val playButtonSize = 64.dp
    val rowPadding = 16.dp
    val sectionSpacing = 24.dp
    val sheetCornerRadius = 16.dp
    val spaceMedium = 16.dp
    val spaceLarge = 24.dp
    val spacerHeight = 4.dp
    val spacing = 8.dp
    val spacingXSmall = 4.dp
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val spacingExtraLarge = 48.dp
    val verticalPadding = 8.dp
    val verticalSpacing = 16.dp
    val verticalTextPadding = 12.dp

    /** A plain number of dp, for callers that apply `.dp` themselves. */
    const val dropdownMenuVerticalOffset = 4

    /** The default dimension in dp as a plain float, for Java callers. */
    @JvmField
    val defaultDimension = 16f

    object IconSize {
        val lg = 24.dp
        val xl = 32.dp
    }
}
