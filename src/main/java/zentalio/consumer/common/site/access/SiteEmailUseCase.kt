package zentalio.consumer.common.site.access

import javax.inject.Inject
import zentalio.kajabiapp.misc.SelectedSiteSingleton

/**
 * The member email of the selected site, or null when none is selected.
 */
class SiteEmailUseCase @Inject constructor() {
    fun getAssociatedEmail(): String? = SelectedSiteSingleton.getInstance()?.associatedEmail
}
