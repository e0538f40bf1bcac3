/*
 * Supplies one fixed sample ButtonWidgetDomain: a centred button with a title, an accent
 * background, a white border and a right-arrow icon, and no action, text color or icon tint.
 */
package zentalio.consumer.sdui.widget.button.preview

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain
import zentalio.kajabiapp.R

object TestButtonWidgetDomain {
    /**
     * lazy builds this on first read, after the later vals such as accentColorRes are initialised;
     * an eager initialiser would read them while they still hold zero.
     */
    val domain: ButtonWidgetDomain by lazy {
        ButtonWidgetDomain(
            title = welcomeMessage,
            backgroundColor = accentColorRes,
            borderColor = whiteColorRes,
            widthModifier = Modifier,
            textColor = null,
            iconVisible = true,
            icon = arrowIconRes,
            iconColor = null,
            alignment = Alignment.Center,
            action = null,
        )
    }

    const val welcomeMessage = "Welcome to the fam!"

    @ColorRes
    val accentColorRes = R.color.wlColorAccent

    @ColorRes
    val whiteColorRes = R.color.White

    @DrawableRes
    val arrowIconRes = R.drawable.ic_arrow_right
}
