/*
 * Holds the resolved values for drawing one button. Colors are packed ARGB ints and the icon is a
 * drawable resource id. borderColor, icon and iconVisible must always be given, while the nullable
 * fields may be left unset.
 */
package zentalio.consumer.sdui.widget.button.domain

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.common.ui.compose.theme.TextColor

data class ButtonWidgetDomain(
    val title: String,
    @ColorInt
    val backgroundColor: Int?,
    @ColorInt
    val borderColor: Int,
    val widthModifier: Modifier?,
    val textColor: TextColor?,
    val iconVisible: Boolean,
    @DrawableRes
    val icon: Int,
    @ColorInt
    val iconColor: Int?,
    val alignment: Alignment?,
    val action: ScreenWidgetAction?,
)
