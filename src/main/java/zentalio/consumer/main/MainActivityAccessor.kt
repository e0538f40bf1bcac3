package zentalio.consumer.main

import zentalio.consumer.common.nav.ScreenNavigation

/**
 * Deferred lookup of a [MainActivity] dependency selected by [kind];
 * any other kind treats [target] as a [ScreenNavigation] and opens the settings screen.
 */
class MainActivityAccessor(val target: Any, val kind: Int) : () -> Any {
    /**
     * Each call re-reads the activity property; a target of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> target as MainActivity
        1 -> (target as MainActivity).sanitizeUserAgentUseCase
        2 -> (target as MainActivity).screenNavigation
        3 -> (target as MainActivity).screenNavigation
        4 -> (target as MainActivity).screenIntent
        5 -> (target as MainActivity).mediaFeatureCasting
        6 -> (target as MainActivity).toastUseCase
        7 -> (target as MainActivity).resourceProvider
        else -> {
            (target as ScreenNavigation).navigate(ScreenNavigation.Destination.Settings)
            Unit
        }
    }
}
