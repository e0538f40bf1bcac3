package zentalio.consumer.sdui.common

import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation

/**
 * The destination of a server screen known only by its id, such as one a notification links to.
 */
class ScreenDestinationUseCase @Inject constructor() {
    operator fun invoke(screenId: Long): ScreenNavigation.Destination =
        ScreenNavigation.Destination.CustomScreen(screenId, "", null)
}
