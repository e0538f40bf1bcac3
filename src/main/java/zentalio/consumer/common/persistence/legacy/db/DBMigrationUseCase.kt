package zentalio.consumer.common.persistence.legacy.db

import javax.inject.Inject
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.persistence.DBMigrationUtilities
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.persistence.daointerfaces.SiteDao
import zentalio.kajabiapp.persistence.daointerfaces.TokenComboDao

/**
 * Moves the sites and email/token pairs of the legacy key-value database into Room, when Room
 * does not hold them yet. Runs synchronously on the caller's thread.
 */
class DBMigrationUseCase @Inject constructor(
    private val synchronousDBWrapper: SynchronousDBWrapper,
    private val siteDao: SiteDao,
    private val tokenComboDao: TokenComboDao,
) {
    fun migrateDBIfRequired() {
        val database = MyApplication.getDatabase()
        if (DBMigrationUtilities.shouldPerform1To2Migration(database, synchronousDBWrapper)) {
            DBMigrationUtilities.migrateSites(database, synchronousDBWrapper, siteDao)
            DBMigrationUtilities.migrateTokenCombos(database, synchronousDBWrapper, tokenComboDao)
        }
    }
}
