/*
 * Toolbar setup with a HOME caret button and a title. A HOME click only runs the onHomeClick
 * passed in and performs no navigation itself, and the ScreenNavigation argument is accepted but
 * never stored. Equality and hash use the title and the rebuilt view state, so two instances with
 * different callbacks compare equal.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonStateNoTint
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

/**
 * @param onHomeClick - intercept back arrow navigation
 */
class ConfigurationInterceptHomeTitle(
    @Suppress("UNUSED_PARAMETER") screenNavigation: ScreenNavigation,
    private val onHomeClick: () -> Unit
) : Configuration {
    /**
     * Read on each viewState access, so a change shows on the next read.
     */
    var title: String = ""

    override val viewState: ViewState
        get() = ViewState(
            listOf(
                createButtonStateNoTint(ButtonId.HOME, Icons.caretLeft, R.string.home)
            ),  // title
            title)

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.HOME -> onHomeClick()
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigurationInterceptHomeTitle

        if (title != other.title) return false
        if (viewState != other.viewState) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two values as equals, so equal instances share a hash.
        var result = title.hashCode()
        result = 31 * result + viewState.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigurationInterceptHomeTitle(title='$title')"
    }


}
