package zentalio.consumer.common.site.repo.local

import javax.inject.Inject
import zentalio.kajabiapp.utilities.SharedPrefs

/**
 * The store the selected site id is persisted in ("site_save_site_id2").
 */
class SiteIdLocalDataSource @Inject constructor(
    val prefs: SharedPrefs,
)
