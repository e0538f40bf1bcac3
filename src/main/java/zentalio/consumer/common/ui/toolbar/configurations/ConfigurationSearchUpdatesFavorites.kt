/*
 * Toolbar setup with a HOME caret and three action buttons for search, updates and favorites. HOME
 * finishes the activity. BTN3, BTN2 and BTN1 open the Search, Updates and Favorites destinations,
 * each given the same targetId, which may be null. Equality and hash depend on class alone, so
 * instances with different targetId values compare equal.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonState
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.Companion.createButtonStateNoTint
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

class ConfigurationSearchUpdatesFavorites(private val navigation: ScreenNavigation,
                                          private val targetId: Long?): Configuration {
    /**
     * Buttons are listed HOME, BTN3, BTN2, BTN1, so search comes before updates and favorites in
     * the list passed to ViewState.
     */
    override val viewState: ViewState
        get() = ViewState(
            listOf(
                createButtonStateNoTint(ButtonId.HOME, Icons.caretLeft, R.string.home),
                createButtonState(ButtonId.BTN3, Icons.searchSmall, R.string.search, false),
                createButtonState(ButtonId.BTN2, Icons.bell, R.string.updates, false),
                createButtonState(ButtonId.BTN1, Icons.favorite, R.string.favorites, false),
            ),
        )

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.HOME -> navigation.activity.finish()
            // targetId is passed as-is, null included, and each destination decides what a null
            // means.
            ButtonId.BTN3 -> navigation.navigate(ScreenNavigation.Destination.Search(targetId))
            ButtonId.BTN2 -> navigation.navigate(ScreenNavigation.Destination.Updates(targetId))
            ButtonId.BTN1 -> navigation.navigate(ScreenNavigation.Destination.Favorites(targetId))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return ConfigurationSearchUpdatesFavorites::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return ConfigurationSearchUpdatesFavorites::class.java.hashCode()
    }
}
