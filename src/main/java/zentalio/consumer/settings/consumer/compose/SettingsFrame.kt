package zentalio.consumer.settings.consumer.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.settings.consumer.SettingsEvents
import zentalio.consumer.settings.consumer.domain.SettingsDomain
import zentalio.consumer.settings.consumer.domain.SettingsItemDomain

/** The consumer settings list: header, one row per item, then the footer. */
@Composable
fun SettingsFrame(domain: SettingsDomain, events: SettingsEvents) {
    LazyColumn(modifier = Modifier.fillMaxSize(), content = SettingsListContent(events, domain))
}

/** Rows have no content type of their own. */
class SettingsFrameItemsContentType(private val items: List<SettingsItemDomain>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** Draws the row at an index of the settings list. */
class SettingsFrameItemsContent(private val items: List<SettingsItemDomain>, private val events: SettingsEvents) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        genericSettingsItem(icon = item.icon, contentDescription = item.text, text = item.text) { item.onClick() }
        customDivider()
    }
}
