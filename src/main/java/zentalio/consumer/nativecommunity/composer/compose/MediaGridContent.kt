package zentalio.consumer.nativecommunity.composer.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import zentalio.consumer.nativecommunity.composer.SelectedMedia

class MediaGridContent(
    private val items: List<SelectedMedia>,
    private val uploadingIndex: Int,
    private val uploadProgress: Int,
    private val gridProperties: GridProperties,
    private val onRemoveMediaItem: (Int) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Only the first six attachments are shown in the grid
        val list = items.take(6)
        // mediaAttachmentKey must give distinct keys within these six, since lazy grids reject
        // duplicate keys. The whole list and index are passed so each cell knows its position.
        scope.itemsIndexed(list, key = ::mediaAttachmentKey) { index, _ ->
            MediaAttachmentItem(list[index], index, uploadingIndex, uploadProgress, gridProperties.itemSize, onRemoveMediaItem)
        }
    }
}

/** Attachments are told apart by their URI; the composer never lists one URI twice. */
private fun mediaAttachmentKey(index: Int, item: SelectedMedia): Any = item.uri.toString()
