package zentalio.consumer.common.site.repo

import javax.inject.Inject
import javax.inject.Singleton
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.domain.SiteInfo
import zentalio.consumer.common.site.repo.domain.SiteInfoList
import zentalio.consumer.common.site.repo.domain.SiteInfoUseCase
import zentalio.consumer.common.site.repo.domain.SiteUseCase
import zentalio.consumer.common.site.repo.local.SiteDbWrapper
import zentalio.consumer.common.site.repo.local.SiteLocalDataSource
import zentalio.consumer.pushnotif.core.fcm.FCMIDVerify
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.SelectedSiteSingleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class SiteRepository @Inject constructor(
    private val remoteDataSource: SiteRemoteDataSource,
    val localDataSource: SiteLocalDataSource,
    private val siteInfoUseCase: SiteInfoUseCase,
    private val siteChangeUseCase: SiteChangeUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val siteDbWrapper: SiteDbWrapper,
    private val fcmIdVerify: FCMIDVerify,
    private val dispatcher: CoroutineDispatcher,
) {


    /**
     * @return `true` if change was successful, `false` otherwise
     *
     * @param siteIdStr string of long for presuming to change site id to
     */
    suspend fun changeSelectedSite(siteIdStr: String): Boolean = withContext(dispatcher) {
        // Non-numeric input is rejected before any state changes.
        val siteId = siteIdStr.toLongOrNull()
        val ret: Boolean
        if (siteId == null) {
            Timber.e("Unexpected non-long site ID of $siteIdStr")
            return@withContext false
        }

        // Selecting the site that is already active counts as success, but skips the legacy
        // singleton sync and the FCM token check.
        if (siteId == siteIdUseCase.getSiteId()) {
            Timber.w("Site ID of $siteIdStr already active")
            return@withContext true
        }

        ret = siteChangeUseCase.invoke(siteId)

        if (ret) {
            // Update the legacy SelectedSiteSingleton to stay in sync
            withContext(dispatcher) {
                // A failure while syncing the legacy singleton is only logged. It does not change
                // the returned result, and the FCM token check below still runs.
                try {
                    // Ids of zero or below skip the database lookup, so the legacy singleton keeps
                    // its old values.
                    val site = if (siteId > 0L) {
                        siteDbWrapper.siteDao.getSiteByIdSync(siteId)
                    } else null
                    if (site != null) {
                        // With no stored settings, both colors become null.
                        val settings = site.settings ?: mapOf()
                        val singleton = SelectedSiteSingleton.getInstance()
                        singleton.siteId = site.id.toString()
                        singleton.siteUrl = site.siteUrl ?: ""
                        singleton.apiUrl = Constants.getDefaultApiUrlType().apiUrl
                        singleton.associatedEmail = site.memberEmail ?: ""
                        singleton.bearerToken = site.bearerToken ?: ""
                        singleton.siteTitle = site.title ?: ""
                        singleton.cookie = site.cookie ?: ""
                        singleton.primaryColor = settings["primaryColor"]
                        singleton.accentColor = settings["accentColor"]
                        singleton.imageUrl = site.imageUrl
                        singleton.saveToPreferences()
                        Logger.logInfo("Updated legacy SelectedSiteSingleton for site: " + site.id)
                    }
                } catch (e: Exception) {
                    Logger.logErrorReport("Error updating legacy SelectedSiteSingleton: " + e.message)
                }
            }

            // The FCM token is checked only after a successful site change.
            fcmIdVerify(siteId)
        }

        return@withContext ret
    }


    /**
     * @return whether no site is stored
     */
    suspend fun isDatabaseEmpty(): Boolean = withContext(dispatcher) {
        siteDbWrapper.siteDao.getAllSitesSync().isEmpty()
    }

    /**
     * @return whether a stored site is marked selected
     */
    suspend fun hasSelectedSite(): Boolean = withContext(dispatcher) {
        !localDataSource.synchronousDBWrapper.getSelectedSites().isNullOrEmpty()
    }

    /**
     * The local lookup runs on the injected dispatcher.
     */
    suspend fun getSiteInfo(siteId: String): SiteInfo = withContext(dispatcher) {
        getSiteInfoBlock(siteId)
    }

    /**
     * Synchronously looks up the stored info of the given site
     */
    private fun getSiteInfoBlock(siteId: String): SiteInfo {
        fun getSite(siteId: String): SiteInfo {
            return localDataSource.getSiteData(siteId)
        }

        return getSite(siteId)
    }

    /**
     * @param email member email of the desired sites, must not be blank
     * @return SiteInfoList representing all the sites associated with the given email
     */
    fun getSitesForEmail(email: String): SiteInfoList {
        fun synchronousGetSiteViaMemberEmail(email: String): SiteInfoList {
            // A blank email throws IllegalArgumentException.
            require(email.isNotBlank()) { "email must not be blank" }
            val sites = localDataSource.siteDbWrapper.siteDao.getSitesViaEmailSync(email)
            return SiteInfoList(sites.map { SiteInfoUseCase.getSiteInfo(it) })
        }

        return synchronousGetSiteViaMemberEmail(email)
    }

    /**
     * Performs a server data retrieval and storage
     *
     * @return the SiteInfoList pulled from the server as well as storing the data the local DB it wishes to store
     * @param bearerToken site data used to associate sites with tokens, or `null` if n/a
     */
    suspend fun getSitesFromServerAndStoreInDb(bearerToken: String?): SiteInfoList =
        withContext(dispatcher) {
            suspend fun synchronousSiteDataFromServer(): SiteInfoList {
                var sites = remoteDataSource.siteService.getSites()
                var siteInfos = sites.map { siteInfoUseCase.fromResponse(it) }
                var siteInfoList = SiteInfoList(siteInfos)

                var localized = siteInfos.map { SiteUseCase.toSite(it) }
                var siteArray = localized.toTypedArray();

                // Every site gets the same bearer token before the bulk insert, so stored rows
                // carry it.
                if (bearerToken != null) {
                    var email: String? = null
                    for (site in siteArray) {
                        site.bearerToken = bearerToken

                        // Assumes every associated site belongs to the same email
                        if (email == null) {
                            // The first non-null member email is used for the token pairing.
                            email = site.memberEmail
                        }
                    }
                    // The token-email pair is saved only if at least one site has an email.
                    if (email != null) {
                        localDataSource.synchronousDBWrapper.addTokenEmailCombo(email, bearerToken)
                    }
                }


                // Bulk insert
                val ids = localDataSource.siteDbWrapper.siteDao.insertSites(*siteArray)

                // Update existing site entries if they're already present
                for ((i, id) in ids.withIndex()) {
                    // insertSites returns one id per element of siteArray in the same order, so
                    // index i maps each id back to its site. A -1 id means the row was ignored
                    // because it already exists, so that row is rewritten here with the fresh
                    // server data and the current time.
                    if (id == -1L) { // insertSites() returns -1 for ignored sites, indicating that it was already in
                        // the DB so we should update that entry's DB data instead
                        val site = siteArray[i]
                        // Sites without an id cannot be matched to a stored row and are left as
                        // they are.
                        site.id?.let {
                            // The settings are copied into a new HashMap; null settings are stored
                            // as an empty map.
                            val settings = if (site.settings != null) HashMap<String, String>(site.settings!!) else HashMap(
                                mapOf(),
                            )
                            localDataSource.siteDbWrapper.siteDao.updateSite(
                                it,
                                site.memberEmail ?: "",
                                site.title ?: "",
                                settings,
                                site.imageUrl ?: "",
                                site.siteUrl ?: "",
                                // Without a token to pair, the row keeps the one it has.
                                site.bearerToken ?: localDataSource.siteDbWrapper.siteDao.getSiteByIdSync(it)?.bearerToken ?: "",
                                site.cookie ?: "",
                                System.currentTimeMillis(),
                            )
                        }
                    }
                }

                return siteInfoList
            }

            return@withContext synchronousSiteDataFromServer()
        }

    companion object
}
