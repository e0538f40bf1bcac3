package zentalio.consumer.sdui.widget.products.domain

import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation

/**
 * Opens the site's community on its own screen, as after enrolling in a community product.
 */
class CommunityNavigationUseCase @Inject constructor() {
    operator fun invoke(screenNavigation: ScreenNavigation) {
        screenNavigation.navigate(ScreenNavigation.Destination.Community(isFullScreen = true))
    }
}
