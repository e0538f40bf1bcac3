package zentalio.consumer.common.network.sdui

/**
 * Widget settings; ScreenWidgetSettingsObjectAdapter reads and writes them.
 */
sealed class ScreenWidgetSettings {
    data object Nothing : ScreenWidgetSettings()

    data object Unknown : ScreenWidgetSettings()
}
