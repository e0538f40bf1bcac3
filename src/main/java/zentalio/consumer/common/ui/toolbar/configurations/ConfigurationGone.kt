/*
 * Empty toolbar setup: the view state is a default ViewState built with no arguments, and any
 * click goes to Logger as an error report that no title configuration was set. Equality and hash
 * depend on class alone.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState

class ConfigurationGone : Configuration {
    override val viewState: ViewState
        get() = ViewState()

    override fun onButtonClick(id: ButtonId) {
        Logger.logErrorReport("Title configuration was never set!")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return ConfigurationGone::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return ConfigurationGone::class.java.hashCode()
    }
}
