package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.main.compose.BottomNavItem

/**
 * The tab MainActivity was asked to open; null when its intent named none.
 */
class DefaultBottomNavItemUseCase @Inject constructor() {
    var bottomNavItem: BottomNavItem? = null
}
