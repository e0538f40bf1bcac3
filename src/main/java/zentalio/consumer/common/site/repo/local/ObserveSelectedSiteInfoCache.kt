package zentalio.consumer.common.site.repo.local

import javax.inject.Inject
import zentalio.consumer.common.site.repo.domain.SiteInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Calls onChange with the selected site and again each time another one is selected, for as long
 * as the scope lives.
 */
class ObserveSelectedSiteInfoCache @Inject constructor(
    private val selectedSiteInfoCache: SelectedSiteInfoCache,
) {
    fun observe(scope: CoroutineScope, onChange: (SiteInfo) -> Unit) {
        scope.launch {
            selectedSiteInfoCache.selectedSiteInfo.filterNotNull().collect { onChange(it) }
        }
    }

    operator fun invoke(scope: CoroutineScope, onChange: (SiteInfo) -> Unit) = observe(scope, onChange)
}
