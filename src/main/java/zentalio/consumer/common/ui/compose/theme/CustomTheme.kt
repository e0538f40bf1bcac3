/*
 * Gives composables the palette that AppTheme provides; reading it outside AppTheme throws.
 */
package zentalio.consumer.common.ui.compose.theme

import androidx.compose.runtime.Composable

object CustomTheme {
    @Composable
    fun currentColors(): AppColors = LocalAppColors.current
}
