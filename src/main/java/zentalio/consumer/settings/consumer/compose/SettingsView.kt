package zentalio.consumer.settings.consumer.compose

/** Views the consumer settings screen can switch to. */
enum class SettingsView { SETTINGS_VIEW, IAP_TEST_VIEW }
