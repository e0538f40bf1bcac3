package zentalio.consumer.sdui.widget.embedcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.web.WebViewFrame
import zentalio.consumer.sdui.widget.embedcode.domain.EmbedCodeWidgetDomain

/**
 * Screen widget that displays embedded code (HTML).
 */
@Composable
fun EmbedCodeWidget(
    domain: EmbedCodeWidgetDomain,
    screenNavigationRef: () -> Unit,
) {
    // Insets the web frame by h horizontally and g vertically, pinned to the top start.
    Box(
        modifier =
            Modifier.padding(
                horizontal = AppDimensions.h,
                vertical = AppDimensions.g,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Scrolling is off so the HTML doesn't scroll inside its own frame; onLoaded is a no-op
        // because nothing here waits for the load.
        WebViewFrame(
            contentHtml = domain.contentHtml,
            isScrollable = false,
            screenNavigationRef = screenNavigationRef,
            onLoaded = {},
        )
    }
}

@Preview
@Composable
private fun EmbedCodeWidgetPreview() {
    MaterialTheme {
        EmbedCodeWidget(
            domain = EmbedCodeWidgetDomain(contentHtml = "<p>Embedded content</p>"),
            screenNavigationRef = {},
        )
    }
}
