package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.main.compose.BottomNavItemType

/**
 * Maps a server screen type to its tab type; any type the app has no native screen for is a
 * custom (server-driven) screen.
 */
class BottomNavItemTypeUseCase @Inject constructor() {
    fun buildBottomNavItemType(screenType: String): BottomNavItemType = when (screenType) {
        "home" -> BottomNavItemType.HOME
        "library" -> BottomNavItemType.LIBRARY
        "community" -> BottomNavItemType.COMMUNITY
        "more" -> BottomNavItemType.MORE
        else -> BottomNavItemType.CUSTOM
    }
}
