package zentalio.consumer.sdui.widget.button

import androidx.compose.runtime.Composable

/**
 * Renders the content without a domain. Clicks do nothing in the preview.
 */
internal val ButtonWidgetFramePreviewLambda: @Composable () -> Unit = {
  ButtonWidgetContent(null, ButtonWidgetActionEvents {})
}
