package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed

class MediaGridContent(
    private val items: List<MediaAttachment>,
    private val maxItems: Int,
    private val maxLines: Int,
    private val gridProperties: GridProperties,
    private val onRemoveMediaItem: (String) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Only the first six attachments are shown in the grid
        val list = items.take(6)
        // mediaAttachmentKey must give distinct keys within these six, since lazy grids reject
        // duplicate keys. The whole list and index are passed so each cell knows its position.
        scope.itemsIndexed(list, key = ::mediaAttachmentKey) { index, _ ->
            mediaAttachmentItem(list, index, maxItems, maxLines, gridProperties, onRemoveMediaItem)
        }
    }
}
