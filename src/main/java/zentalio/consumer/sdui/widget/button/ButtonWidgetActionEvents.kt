package zentalio.consumer.sdui.widget.button

import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain

data class ButtonWidgetActionEvents(
    val onSelectDeeplink: (ScreenWidgetAction?) -> Unit,
) {
    /** A tap on the button: its action goes to [onSelectDeeplink]. */
    val onButtonClicked: (ButtonWidgetDomain) -> Unit = { onSelectDeeplink(it.action) }
}
