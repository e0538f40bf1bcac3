package zentalio.consumer.common.site.access

import zentalio.kajabiapp.misc.SelectedSiteSingleton

object SiteUrlUseCase {
    fun getSiteUrl2(): String {
        val siteUrl = SelectedSiteSingleton.getInstance().siteUrl

        return siteUrl
    }
}
