package zentalio.consumer.main.domain

import javax.inject.Inject
import zentalio.consumer.main.ScreenDestination

/**
 * The destination MainActivity was opened with, read when it picks its first tab.
 */
class DefaultScreenDestinationUseCase @Inject constructor() {
    var screenDestination: ScreenDestination = ScreenDestination.Default
}
