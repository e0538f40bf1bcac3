/*
 * Applies a toolbar view-model state to a ToolbarView, and is called as a plain function with each
 * new state. Each call first shows the title, or hides it when it is null. It then hides every
 * button icon and the BTN1 text. Only afterwards does it re-show the buttons listed in the state,
 * so any button left out of the state stays hidden.
 */
package zentalio.consumer.common.ui.compose

import android.view.View
import zentalio.consumer.common.ui.toolbar.ToolbarView
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.TextOrIcon

class ToolbarBinder(
    private val toolbarView: ToolbarView,
) : (ToolbarViewModel.ViewState) -> Unit {
    override fun invoke(state: ToolbarViewModel.ViewState) {
        toolbarView.titleText.apply {
            state.title.let {
                if (it != null) {
                    text = it
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        ToolbarViewModel.ButtonId.entries.forEach {
            toolbarView.getButtonIcon(it).apply {
                visibility = View.GONE
                contentDescription = ""
            }
        }
        toolbarView.btn1Text.visibility = View.GONE

        state.buttons.forEach { button ->
            when (button.textOrIcon) {
                TextOrIcon.None -> {}
                is TextOrIcon.Icon -> {
                    toolbarView.getButtonIcon(button.id).apply {
                        if (button.clearTint) {
                            clearColorFilter()
                        }
                        setImageResource(button.textOrIcon.icon)
                        visibility = View.VISIBLE
                        // A zero resource id means no description, so the empty description set
                        // during the reset stays in place.
                        if (button.textOrIcon.contentDescription != 0) {
                            contentDescription =
                                context.getString(button.textOrIcon.contentDescription)
                        }
                    }
                }
                // Only BTN1 is text. Adjust if that changes
                is TextOrIcon.Text -> {
                    // Text on any button id other than BTN1 maps to null and is skipped.
                    when (button.id) {
                        ToolbarViewModel.ButtonId.BTN1 -> toolbarView.btn1Text
                        else -> null
                    }?.apply {
                        setText(button.textOrIcon.text)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
