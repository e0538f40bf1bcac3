/*
 * Single shared holder exposing the injected SiteDao, which SiteLocalDataSource queries directly.
 */
package zentalio.consumer.common.site.repo.local

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao

@Singleton
class SiteDbWrapper
@Inject constructor(
    val siteDao: SiteDao,
)
