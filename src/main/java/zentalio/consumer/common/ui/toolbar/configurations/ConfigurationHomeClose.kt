/*
 * Toolbar setup with a HOME caret and a BTN1 close button that behave the same. Each click pops
 * the top entry of the activity's fragment back stack, and when that was the only entry, it
 * finishes the activity too. Equality and hash depend only on class.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import androidx.appcompat.app.AppCompatActivity
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.Icons
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState
import zentalio.kajabiapp.R

class ConfigurationHomeClose(private val navigation: ScreenNavigation) : Configuration {

    override val viewState: ViewState
        get() = ViewState(
            listOf(
                ToolbarViewModel.createButtonStateNoTint(ButtonId.HOME, Icons.caretLeft, R.string.home),
                ToolbarViewModel.createButtonState(ButtonId.BTN1, Icons.remove, R.string.close, false),
            ),
        )

    override fun onButtonClick(id: ButtonId) {
        when (id) {
            ButtonId.HOME, ButtonId.BTN1 -> {
                with(navigation.activity) {
                    (this as AppCompatActivity).supportFragmentManager.run {
                        // Example: with 3 entries a click pops to 2 and the activity stays; with 0
                        // entries the else branch runs and nothing is finished.
                        if (backStackEntryCount == 1) {
                            popBackStack() // Remove/clear backstack before calling finish
                            // Resolves to the activity's finish from the enclosing with block,
                            // since FragmentManager has no finish method.
                            finish()
                        } else {
                            popBackStack()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return ConfigurationHomeClose::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return ConfigurationHomeClose::class.java.hashCode()
    }
}
