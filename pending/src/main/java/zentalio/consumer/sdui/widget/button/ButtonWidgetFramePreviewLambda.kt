package zentalio.consumer.sdui.widget.button

import androidx.compose.runtime.Composable
import zentalio.consumer.library.coaching.resources.upload.tus.internal.IndexedFunction1

/**
 * Renders the content without a domain. Clicks go to IndexedFunction1(26).
 */
internal val ButtonWidgetFramePreviewLambda: @Composable () -> Unit = {
  ButtonWidgetContent(null, ButtonWidgetActionEvents(IndexedFunction1(26)))
}
