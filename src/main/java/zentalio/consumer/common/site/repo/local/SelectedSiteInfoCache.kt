package zentalio.consumer.common.site.repo.local

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.common.site.repo.domain.SiteInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The selected site, kept in memory for the process; null until a site is loaded or selected.
 */
@Singleton
class SelectedSiteInfoCache @Inject constructor() {
    val selectedSiteInfo = MutableStateFlow<SiteInfo?>(null)
}
