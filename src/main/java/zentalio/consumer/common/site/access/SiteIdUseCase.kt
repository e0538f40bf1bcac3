/*
 * Finds the current site id. It uses the selected site's id when that parses to a positive number,
 * otherwise the wl_site_id string resource converted to a Long, and -1 when neither works.
 */
package zentalio.consumer.common.site.access

import javax.inject.Inject
import zentalio.consumer.common.flags.IsBrandedUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.kajabiapp.R
import zentalio.kajabiapp.misc.SelectedSiteSingleton

class SiteIdUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val isBrandedUseCase: IsBrandedUseCase
) {
    fun getSiteId(): Long {
        // The site the member switched to (SiteRepository.changeSelectedSite) comes first.
        SelectedSiteSingleton.getInstance()?.siteId?.toLongOrNull()?.takeIf { it > 0 }?.let { return it }
        // Stays -1 whenever the resource cannot be read or parsed.
        var idAsLong : Long = -1

        try {
            val id = resourceProvider.getStringById(R.string.wl_site_id)

            // A non-numeric resource is passed over without logging, while the outer catch logs
            // any other failure when the resource is read.
            try {
                idAsLong = id.toLong()
            } catch (ex: NumberFormatException) {
                // Not a number: the id stays -1
            }
        }
        catch (e: Exception) {
            Logger.logErrorReport("Error in SiteIdUseCase: " + e.message + " | " + e.cause)
        }

        return idAsLong
    }

    /**
     * Lets callers write siteIdUseCase() in place of getSiteId().
     */
    operator fun invoke(): Long = getSiteId()
}
