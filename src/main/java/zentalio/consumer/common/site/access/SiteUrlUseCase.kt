/*
 * Returns the selected site's URL, or an empty string when no site is selected or it has no URL.
 */
package zentalio.consumer.common.site.access

import javax.inject.Inject
import zentalio.kajabiapp.misc.SelectedSiteSingleton

class SiteUrlUseCase @Inject constructor() {
    fun getSiteUrl2(): String {
        val siteUrl = SelectedSiteSingleton.getInstance()?.siteUrl

        return siteUrl.orEmpty()
    }
}
