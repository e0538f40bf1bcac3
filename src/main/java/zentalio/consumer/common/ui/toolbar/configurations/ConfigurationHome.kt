/*
 * Toolbar setup with only a HOME button, showing the left caret icon and home label, whose click
 * finishes the host activity. Other ids are ignored. Equality is by class alone, so the navigation
 * instance plays no part in it.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonStateNoTint
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

class ConfigurationHome (private val navigation: ScreenNavigation) : Configuration {
    override val viewState: ViewState
        get() = ViewState(
            listOf(
                createButtonStateNoTint(ButtonId.HOME, Icons.caretLeft, R.string.home)
            ),
        )

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            // Calls finish on navigation.activity directly rather than going through
            // navigation.finish().
            ButtonId.HOME -> navigation.activity.finish()
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return ConfigurationHome::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return ConfigurationHome::class.java.hashCode()
    }
}
