package zentalio.consumer.sdui.widget.gallery.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.unit.Dp

import zentalio.consumer.common.network.sdui.ScreenWidgetImage

class GalleryRowBuilder(
    val images: List<ScreenWidgetImage>,
    val spacing: Dp,
    val onItemClick: (ScreenWidgetImage) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Emits exactly images.size items, none for an empty list; every item shares the same captured
     * list, spacing and click handler.
     */
    override fun invoke(p1: LazyListScope) {
        val count = images.size
        val contentProvider = HorizontalGalleryRowContent(capturedImages = images, capturedSpacing = spacing, capturedOnItemClick = onItemClick)
        p1.items(count, itemContent = ComposableLambdaImpl(1180333168, contentProvider, true))
    }
}
