package zentalio.kajabiapp.viewmodels.apiviewmodels

import androidx.lifecycle.ViewModel
import zentalio.kajabiapp.interfaces.LogoutListener
import zentalio.kajabiapp.misc.SiteUtilities
import zentalio.kajabiapp.utilities.L

/**
 * Base of the legacy view models. A 401 answer means the selected site's token is no longer
 * valid, so that site is signed out through [logoutListener] when one is set.
 */
open class ParentViewModel : ViewModel() {

    @JvmField
    var logoutListener: LogoutListener? = null

    fun handleResponseCode(responseCode: Int) {
        if (responseCode == 401) {
            logoutListener?.logoutSite(SiteUtilities.getSelectedSiteId())
        }
    }

    companion object {
        /** Logs how long a request took, e.g. "getMagicLink: REQUEST TIME: 450 milliseconds." */
        @JvmStatic
        fun logRequestTime(elapsedMillis: Long, prefix: String, suffix: String) {
            L.m(prefix + elapsedMillis + suffix)
        }
    }
}
