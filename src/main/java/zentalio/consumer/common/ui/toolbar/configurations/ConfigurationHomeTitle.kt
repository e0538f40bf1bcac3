/*
 * Toolbar setup with a HOME caret button and a title text. On a HOME click, launchHome chooses
 * between navigating to the Launch destination and finishing the activity, and then the
 * onHomeClick callback runs. Equality and hash use the title and the rebuilt view state, leaving
 * out navigation, launchHome and the callback.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonStateNoTint
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

/**
 * @param launchHome - if true launches launch screen, otherwise finishes activity
 */
class ConfigurationHomeTitle(private val navigation: ScreenNavigation,
                             private val launchHome: Boolean) : Configuration {
    /**
     * Read on every viewState access, so changing it changes the next view state and the equality
     * result.
     */
    var title: String = ""

    override val viewState: ViewState get() = ViewState(
            listOf(
                    createButtonStateNoTint(ButtonId.HOME, Icons.caretLeft, R.string.home)
            ),  // title
            title)

    /**
     * Runs after the navigation step; the default does nothing.
     */
    var onHomeClick: () -> Unit = {}

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.HOME -> {
                if (launchHome) navigation.navigate(ScreenNavigation.Destination.Launch)
                else navigation.activity.finish()
                onHomeClick()
            }
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigurationHomeTitle

        if (title != other.title) return false
        if (viewState != other.viewState) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same two values that equals compares, so equal instances get equal
        // hashes.
        var result = title.hashCode()
        result = 31 * result + viewState.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigurationTitleOnly(title='$title')"
    }


}
