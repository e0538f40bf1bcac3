/*
 * Fills a lazy list with a header, one row per domain item, then the footer.
 */
package zentalio.consumer.settings.consumer.compose

import androidx.compose.foundation.lazy.LazyListScope

import zentalio.consumer.settings.consumer.SettingsEvents
import zentalio.consumer.settings.consumer.domain.SettingsDomain

public class SettingsListContent(
    private val events: SettingsEvents,
    private val domain: SettingsDomain
) : (LazyListScope) -> Unit {
    /**
     * Being a (LazyListScope) -> Unit, an instance can be passed straight as list content.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = ComposableSingletonsSettingsFrameKt.headerItem)
        // Read once so count, content type and rows share one list.
        val items = domain.items
        scope.items(items.size, null, SettingsFrameItemsContentType(items)) { index ->
            with(SettingsFrameItemsContent(items, events)) {
                this@items.invoke(index)
            }
        }
        scope.item {
            with(SettingsFrameItemContent(events, domain)) {
                this@item.invoke()
            }
        }
    }
}
