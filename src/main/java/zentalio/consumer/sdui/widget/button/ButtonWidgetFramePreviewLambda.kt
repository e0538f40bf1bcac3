package zentalio.consumer.sdui.widget.button

import androidx.compose.runtime.Composable
import zentalio.consumer.sdui.widget.button.preview.TestButtonWidgetDomain

/**
 * Renders the content with the fixture domain. Clicks do nothing in the preview.
 */
internal val ButtonWidgetFramePreviewLambda: @Composable () -> Unit = {
  ButtonWidgetContent(TestButtonWidgetDomain.domain, ButtonWidgetActionEvents {})
}
