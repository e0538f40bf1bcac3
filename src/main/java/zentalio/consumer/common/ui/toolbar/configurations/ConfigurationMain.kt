/*
 * Main-screen toolbar setup with three parts: a HOME button using the logo drawable with clearTint
 * false, a title, and a BTN1 whose icon comes from iconRes with no label. Callers set the fields
 * and callbacks after construction. Clicks on HOME and BTN1 run onHomeClick and onActionClick.
 * Equality and hash cover only title and iconRes.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import androidx.annotation.DrawableRes
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonState
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

class ConfigurationMain : Configuration {
    var title = ""
    
    /**
     * Stays 0 until set, and is used as-is for BTN1's icon.
     */
    @DrawableRes
    var iconRes = 0
    var onActionClick: () -> Unit = {}
    var onHomeClick: () -> Unit = {}

    override val viewState: ViewState
        get() = ViewState(
            listOf(
                createButtonState(ButtonId.HOME, R.drawable.wl_logo, R.string.home, clearTint = false),
                createButtonState(ButtonId.BTN1, iconRes, 0, false)
            ),  // title
            title)

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.HOME -> onHomeClick()
            ButtonId.BTN1 -> onActionClick()
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigurationMain

        if (title != other.title) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a title hash of 1 and iconRes 2 give 32, then 994, then 30814 after the final
        // multiply.
        var result = 31 + title.hashCode()
        result = 31 * result + iconRes
        // BTN1 has no label, so its slot adds nothing
        return 31 * result
    }
}
