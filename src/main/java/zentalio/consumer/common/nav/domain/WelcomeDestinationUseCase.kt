package zentalio.consumer.common.nav.domain

import android.content.Intent
import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.nav.ScreenNavigation.Destination

/**
 * Where a user with no signed-in site starts: the site's own welcome screen in a branded build,
 * the consumer welcome otherwise. Either way the welcome screen becomes the root of a new task.
 */
class WelcomeDestinationUseCase @Inject constructor(
    private val isBrandedUseCase: IsBrandedUseCase,
) {
    fun getDestination(): Destination =
        if (isBrandedUseCase()) {
            Destination.WelcomeBranded(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            Destination.WelcomeConsumer()
        }
}
