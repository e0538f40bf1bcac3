/*
 * Fills a lazy list with a header item followed by one DownloadRow per download, all sharing one
 * clickActions. A null or empty list leaves only the header.
 */
package zentalio.consumer.downloads

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import zentalio.consumer.course.domain.DownloadDomain

class DownloadsListContent(
    private val items: List<DownloadDomain>?,
    private val clickActions: DownloadsClickActions
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazy: LazyListScope) {
        lazy.item { DownloadsHeader() }
        items?.let { list ->
            lazy.itemsIndexed(list) { _, download ->
                DownloadRow(download = download, clickActions = clickActions)
            }
        }
    }
}
