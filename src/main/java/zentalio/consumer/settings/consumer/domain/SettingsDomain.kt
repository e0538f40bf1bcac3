package zentalio.consumer.settings.consumer.domain

import androidx.annotation.DrawableRes

/** One row of the consumer settings list. */
data class SettingsItemDomain(@DrawableRes val icon: Int, val text: String, val onClick: () -> Any?)

/** What the consumer settings screen shows: its rows, then the footer text. */
data class SettingsDomain(val items: List<SettingsItemDomain>, val footerText: String)
