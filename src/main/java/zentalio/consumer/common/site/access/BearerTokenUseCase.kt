package zentalio.consumer.common.site.access

import javax.inject.Inject
import zentalio.kajabiapp.misc.SelectedSiteSingleton

/**
 * The selected site's bearer token, or null when no site is selected or it has none.
 */
class BearerTokenUseCase @Inject constructor() {
    operator fun invoke(): String? = SelectedSiteSingleton.getInstance()?.bearerToken?.takeIf { it.isNotEmpty() }
}
