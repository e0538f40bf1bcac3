/*
 * Toolbar setup with one close button, BTN1, whose click finishes the screen through the injected
 * ScreenNavigation. The view state is rebuilt on every read, and clicks on any other id are
 * ignored. Equality and hash depend on class alone, so instances holding different navigation
 * objects still compare equal.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonStateNoTint
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

class ConfigurationClose(private val navigation: ScreenNavigation) : Configuration {
    override val viewState: ViewState
        get() = ViewState(
            listOf(
                createButtonStateNoTint(ButtonId.BTN1, Icons.remove, R.string.close)
            ),
        )

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.BTN1 -> navigation.finish()
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null other gives a null class here, so the comparison below returns false.
        val that = other?.javaClass
        return ConfigurationClose::class.java == that
    }

    override fun hashCode(): Int {
        return ConfigurationClose::class.java.hashCode()
    }
}
