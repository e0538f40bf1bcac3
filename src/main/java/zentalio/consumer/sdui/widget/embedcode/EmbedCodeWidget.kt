/*
 * Renders the domain's HTML string through WebViewFrame inside a padded box. The navigation
 * supplier is passed along to the frame unchanged. A preview shows one static paragraph.
 */
package zentalio.consumer.sdui.widget.embedcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.web.WebViewFrame
import zentalio.consumer.sdui.widget.embedcode.domain.EmbedCodeWidgetDomain

/**
 * Screen widget that displays embedded code (HTML).
 */
@Composable
fun EmbedCodeWidget(
    domain: EmbedCodeWidgetDomain,
    screenNavigationRef: () -> ScreenNavigation?,
) {
    // Padding uses AppDimensions.h at the sides and AppDimensions.g at top and bottom, and content
    // smaller than the box stays in its top-left corner.
    Box(
        modifier =
            Modifier.padding(
                horizontal = AppDimensions.h,
                vertical = AppDimensions.g,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // onPageFinished is a no-op because nothing here waits for the load.
        WebViewFrame(
            text = domain.contentHTML,
            screenNavigationRef = screenNavigationRef,
            onPageFinished = {},
        )
    }
}

@Preview
@Composable
private fun EmbedCodeWidgetPreview() {
    MaterialTheme {
        // The supplier returns null, so the preview renders without any navigation object.
        EmbedCodeWidget(
            domain = EmbedCodeWidgetDomain(contentHTML = "<p>Embedded content</p>"),
            screenNavigationRef = { null },
        )
    }
}
