package zentalio.consumer.sdui.widget.button

import zentalio.consumer.common.network.sdui.ScreenWidgetAction

data class ButtonWidgetActionEvents(
    val onSelectDeeplink: (ScreenWidgetAction?) -> Unit,
)
