package zentalio.consumer.sdui.home

import zentalio.consumer.common.network.sdui.ScreenWidgetImage

/**
 * What the host activity lends the server-driven screens. The providers are read when a widget
 * needs them (ScreenProvider casts each): the activity, its ScreenNavigation, ScreenIntent and
 * MediaFeatureCasting. Each defaults to null, for hosts such as previews that have none.
 */
data class HomeScreenArgs(
    @JvmField val activityProvider: () -> Any? = { null },
    @JvmField val screenNavigationProvider: () -> Any? = { null },
    @JvmField val screenIntentProvider: () -> Any? = { null },
    @JvmField val mediaFeatureCastingProvider: () -> Any? = { null },
    /** A gallery image without an action of its own was tapped. */
    val onImageClick: (ScreenWidgetImage) -> Unit = {},
)
