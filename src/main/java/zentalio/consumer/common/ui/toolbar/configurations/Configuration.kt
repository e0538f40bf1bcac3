/*
 * Contract each toolbar setup fulfils: the view state to draw and a handler for clicked button
 * ids.
 */
package zentalio.consumer.common.ui.toolbar.configurations

import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ViewState

interface Configuration {
    val viewState: ViewState
    fun onButtonClick(id: ButtonId)
}
