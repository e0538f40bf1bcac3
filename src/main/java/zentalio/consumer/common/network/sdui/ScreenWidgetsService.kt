package zentalio.consumer.common.network.sdui

/**
 * The widgets of one app-builder screen.
 */
interface ScreenWidgetsService
