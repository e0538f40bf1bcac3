package zentalio.consumer.iap.catalog.single

import javax.inject.Inject
import zentalio.consumer.common.logging.Logger

class NavigateToCourse @Inject constructor() {
    /** Notes that the catalog hands over to the bought course. */
    operator fun invoke() {
        Logger.logDebug("IAP: leaving the catalog for the purchased course")
    }
}
