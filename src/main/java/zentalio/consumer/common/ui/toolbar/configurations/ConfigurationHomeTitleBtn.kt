/*
 * Toolbar setup with a HOME caret, a title and one configurable BTN1 action button. Callers set
 * title, iconRes, labelRes and onActionClick after construction, and each viewState read builds
 * the buttons from the current values. HOME finishes the activity and BTN1 runs onActionClick.
 * Equality and hash cover title, iconRes and labelRes, but not the callback or navigation.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonState
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonStateNoTint
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

class ConfigurationHomeTitleBtn(private val navigation: ScreenNavigation) : Configuration {
    var title = ""
    /**
     * Starts at 0, which is passed to createButtonState unchanged until a caller sets a drawable.
     */
    @DrawableRes
    var iconRes = 0
    @StringRes
    var labelRes = 0
    var onActionClick: () -> Unit = {}

    override val viewState: ViewState
        get() = ViewState(
            listOf(
                createButtonStateNoTint(ButtonId.HOME, Icons.caretLeft, R.string.home),
                createButtonState(ButtonId.BTN1, iconRes, labelRes, false),
            ),  // title
            title)

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.HOME -> navigation.activity.finish()
            ButtonId.BTN1 -> onActionClick()
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigurationHomeTitleBtn

        if (title != other.title) return false
        if (iconRes != other.iconRes) return false
        if (labelRes != other.labelRes) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with a title hash of 1, iconRes 2 and labelRes 3, result goes 32, then 994,
        // then 30817.
        var result = 31 + title.hashCode()
        result = 31 * result + iconRes
        result = 31 * result + labelRes
        return result
    }
}
