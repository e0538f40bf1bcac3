package zentalio.consumer.settings.consumer

import zentalio.consumer.settings.consumer.compose.SettingsView

/** Callbacks of the consumer settings screen that are not a row of the list. */
data class SettingsEvents(
    @JvmField val selectedViewChange: (SettingsView) -> Unit,
    @JvmField val onLogoutClicked: () -> Unit
)
