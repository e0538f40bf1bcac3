/*
 * Loads a site's courses page by page, merges the pages, maps them to list items and publishes the
 * outcome through a state LiveData and a separate command stream. refreshData and site changes
 * restart from page 1, and loadMoreCourses asks for the page after numLoadedPages. getCourses runs
 * its network and mapping work on the injected dispatcher, so results are posted with postValue.
 * The paging fields currentCoursesDomain, numLoadedPages and loadingPage are shared between the
 * main thread and that background work. Product clicks record the product as recently viewed in
 * several stores before asking the view to open its outline.
 */
package zentalio.consumer.library.courses

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.domain.LaunchAnnouncementDomain
import zentalio.consumer.common.domain.LaunchAnnouncementUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.common.exceptions.HandleExceptionUseCase
import zentalio.consumer.common.repositories.courses.CoursesRepository
import zentalio.consumer.common.repositories.launchannouncement.LaunchAnnouncementRepository
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.site.repo.local.ObserveSelectedSiteInfoCache
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.library.courses.domain.CourseToProductDomainUseCase
import zentalio.consumer.library.courses.domain.CoursesDomain
import zentalio.consumer.library.courses.domain.CoursesDomainUseCase
import zentalio.consumer.library.courses.domain.CoursesItem
import zentalio.consumer.library.courses.domain.CoursesItemsUseCase
import zentalio.consumer.library.courses.domain.ProductDomain
import zentalio.consumer.library.courses.domain.RecentlyViewedProductPersistenceUseCase
import zentalio.consumer.products.domain.ValidateUrlUseCase
import zentalio.kajabiapp.R
import zentalio.kajabiapp.datamodels.miscenums.KnowledgeProductType
import zentalio.kajabiapp.misc.Constants
import zentalio.kajabiapp.misc.MyApplication
import zentalio.kajabiapp.persistence.DatabaseUtilities
import zentalio.kajabiapp.utilities.SharedPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * dispatcher defaults to Dispatchers.IO, so the success and failure blocks in getCourses also run
 * off the main thread.
 */
@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val coursesDomainUseCase: CoursesDomainUseCase,
    private val courseToProductDomainUseCase: CourseToProductDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val launchAnnouncementRepository: LaunchAnnouncementRepository,
    observeSelectedSiteInfoCache: ObserveSelectedSiteInfoCache,
    private val coursesItemsUseCase: CoursesItemsUseCase,
    private val dbUtilities: DatabaseUtilities,
    private val sp: SharedPrefs,
    private val recentlyViewedProductPersistenceUseCase: RecentlyViewedProductPersistenceUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val launchAnnouncementUseCase: LaunchAnnouncementUseCase,
    private val validateUrlUseCase: ValidateUrlUseCase,
    private val handleExceptionUseCase: HandleExceptionUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableLiveData<BaseViewState>()
    private val _viewCommand = SingleLiveEvent<BaseViewCommand>()

    /**
     * The emitted Int is ignored, and each emission only asks the view to refresh rather than
     * reloading here.
     */
    private val detailsChangedObserver = Observer<Int> {
        _viewCommand.postValue(ViewCommand.Refresh)
    }

    /**
     * Holds the merged courses of every page loaded so far. It is null before the first success
     * and right after a page-1 reset, and hasMorePages treats null as more pages available.
     */
    private var currentCoursesDomain: CoursesDomain? = null
    /**
     * Holds the last page that loaded successfully. After pages 1 and 2 it is 2, so
     * loadMoreCourses requests page 3.
     */
    private var numLoadedPages = 0

    // Used to prevent double paging
    @Volatile
    private var loadingPage = false

    companion object {
        private const val PER_PAGE = 20
        private const val FIRST_PAGE = 1

        /** A change made elsewhere (any count) asks the screen to refresh, as detailsChangedObserver does. */
        fun onDetailsChanged(vm: CoursesViewModel, count: Int?) {
            vm._viewCommand.postValue(ViewCommand.Refresh)
        }
    }

    init {
        // observeForever is not tied to a lifecycle, which is why onCleared must remove this
        // observer.
        detailsChangedUseCase.detailsChanged.observeForever(detailsChangedObserver)
        // Each site change reported here restarts loading from page 1.
        observeSelectedSiteInfoCache.observe(viewModelScope) {
            Logger.logInfo("Site changed in CoursesViewModel. Refreshing courses data.")
            refreshData()
        }
    }

    fun onSwitchNowButtonClicked(storeUrl: String) {
        // Setting value directly requires the main thread, unlike the postValue calls elsewhere.
        _viewCommand.value = ViewCommand.OpenUrl(storeUrl)
    }

    fun onSwitchNowButtonClicked(storeUrl: String, screenNavigation: ScreenNavigation) {
        screenNavigation.navigate(ScreenNavigation.Destination.OpenExternalUrl(storeUrl))
    }

    private fun getCourses(pageNumber: Int) {
        // Page 1 always proceeds and wipes the paging state, even while another page is loading.
        // Later pages stop early when everything is loaded or a load is in flight.
        if (pageNumber == FIRST_PAGE) {
            _viewState.postValue(ViewState.Loading)
            currentCoursesDomain = null
            numLoadedPages = 0
        } else if (!hasMorePages || loadingPage) {
            return
        }
        // The flag is set before launching, so a second request made before the coroutine starts
        // is rejected. Both the success and failure paths clear it.
        loadingPage = true
        viewModelScope.launch(dispatcher) {
            runCatching {
                val siteId = siteIdUseCase.getSiteId()
                val coursesResponse = coursesRepository.getCourses(siteId, pageNumber)
                val coursesDomain = coursesDomainUseCase(coursesResponse)
                val launchAnnouncementResponse = launchAnnouncementRepository.getLaunchAnnouncement(siteId.toString())
                // An unsuccessful announcement response only yields null. An exception from either
                // call sends the whole page to onFailure.
                val launchAnnouncement =
                    if (launchAnnouncementResponse.isSuccessful) launchAnnouncementResponse.body() else null
                Pair(launchAnnouncement, coursesDomain)
            }.onSuccess { (launchAnnouncement, coursesDomain) ->
                currentCoursesDomain = if (pageNumber == FIRST_PAGE) {
                    coursesDomain
                } else {
                    currentCoursesDomain?.let {
                        it.copy(courses = it.courses + coursesDomain.courses)
                    } ?: coursesDomain
                }
                numLoadedPages = pageNumber
                loadingPage = false
                val coursesDomainSuccess = currentCoursesDomain
                // Reading into a local keeps the null check valid, and a null result posts a
                // generic error instead of a state.
                if (coursesDomainSuccess == null) {
                    _viewCommand.postValue(ViewCommand.ShowError(R.string.something_went_wrong))
                    return@onSuccess
                }
                // The whole merged list is remapped on every page, not just the newly fetched
                // courses.
                val productDomainList = coursesDomainSuccess.courses.map(courseToProductDomainUseCase::invoke)
                val recentlyViewedProduct = recentlyViewedProductPersistenceUseCase.getRecentlyViewedProduct(productDomainList)
                val coursesItemList = coursesItemsUseCase(productDomainList, recentlyViewedProduct)
                // Both branches make the same loadCourseItems call. The announcement branch only
                // adds converting it and passing its store URL to validateUrlUseCase first.
                if (launchAnnouncement != null) {
                    val domain = launchAnnouncementUseCase.toDomain(launchAnnouncement)
                    domain.storeUrl.apply { validateUrlUseCase.validate(this) }
                    loadCourseItems(coursesItemList, coursesDomainSuccess.totalCount)
                } else {
                    loadCourseItems(coursesItemList, coursesDomainSuccess.totalCount)
                }
            }.onFailure { failure ->
                loadingPage = false
                Logger.logErrorReport("Failed to get courses [$failure]")
                handleExceptionUseCase(failure, _viewCommand, _viewState)
                _viewState.postValue(ViewState.Empty)
            }
        }
    }

    /**
     * Compares merged size with the server total, so 40 of 45 gives true and 45 of 45 gives false.
     */
    private val hasMorePages: Boolean
        get() = currentCoursesDomain?.let {
            it.courses.size < it.totalCount
        } ?: true

    /**
     * An empty list maps to Empty on any page, not just the first.
     */
    private fun loadCourseItems(coursesItemList: List<CoursesItem>, totalCount: Long) {
        _viewState.postValue(
            if (coursesItemList.isNotEmpty()) {
                ViewState.Success(coursesItemList, numLoadedPages, totalCount)
            } else {
                ViewState.Empty
            }
        )
    }

    private fun saveDataToSharedPrefs(productId: Long) {
        sp.putLong("first_product_id", productId)
        // The podcast id is reset to -1 whenever a course is recorded as the first product.
        sp.putInt("first_podcast_id", -1)
        sp.putString(
            "kproduct_type",
            KnowledgeProductType.Course.toString()
        )
    }

    /**
     * Records the product in the persistence use case, the application object, shared prefs and
     * the per-site database map, in that order, all on the calling thread.
     */
    private fun saveToDatabaseAndSharedPrefs(productId: Long) {
        recentlyViewedProductPersistenceUseCase.saveRecentlyViewedProduct(productId)
        MyApplication.setLastViewedProductId(productId)
        saveDataToSharedPrefs(productId)
        updateRecentlyViewedInDB(productId)
    }

    private fun updateRecentlyViewedInDB(productId: Long) {
        // Reads the stored site-to-product map, or starts a new one when nothing is stored. It
        // then overwrites the current site's entry and writes the whole map back.
        var lastViewedProductIdMap = dbUtilities.getPersistedObjectCustom(
            Constants.longMapType,
            "-sites_favs"
        ) as HashMap<Long, Long>?
        lastViewedProductIdMap = lastViewedProductIdMap ?: HashMap()
        lastViewedProductIdMap[siteIdUseCase.getSiteId()] = productId
        val value = dbUtilities.persistObjectCustom(Constants.longMapType, lastViewedProductIdMap, "-sites_favs")
        Logger.logInfo("Saving recently viewed productId ... [success -$value]")
    }

    fun getViewCommand(): LiveData<BaseViewCommand> {
        return _viewCommand
    }

    fun getViewState(): LiveData<BaseViewState> {
        return _viewState
    }

    fun loadMoreCourses() {
        // Applies the same guard as getCourses so the loading indicator is not shown for a request
        // that would be dropped.
        if (hasMorePages && !loadingPage) {
            // display progress indicator while the next page loads
            (_viewState.value as? ViewState.Success)?.let {
                // The next Success posted by getCourses uses the default loadingMorePages of
                // false, which hides the indicator again.
                _viewState.postValue(it.copy(loadingMorePages = true))
            }
            getCourses(numLoadedPages + 1)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This removal pairs with the observeForever call in init.
        detailsChangedUseCase.detailsChanged.removeObserver(detailsChangedObserver)
    }

    fun onProductClick(product: ProductDomain) {
        saveToDatabaseAndSharedPrefs(product.id)
        _viewCommand.postValue(ViewCommand.ShowCourseOutline(product))
    }

    /**
     * Behaves exactly like onProductClick.
     */
    fun onRecentlyViewedProductClick(product: ProductDomain) {
        saveToDatabaseAndSharedPrefs(product.id)
        _viewCommand.postValue(ViewCommand.ShowCourseOutline(product))
    }

    fun refreshData() {
        getCourses(FIRST_PAGE)
    }

    sealed class ViewState : BaseViewState {
        data object Loading : ViewState()
        /**
         * Carries the full merged list across all loaded pages, not only the latest page.
         */
        data class Success(
            val coursesItems: List<CoursesItem>,
            val numLoadedPages: Int,
            val totalCount: Long,
            val loadingMorePages: Boolean = false,
        ) : ViewState()
        data object Empty : ViewState()
        data class LaunchAnnouncement(val launchAnnouncement: LaunchAnnouncementDomain) : ViewState()
    }

    sealed class ViewCommand : BaseViewCommand {
        data class ShowCourseOutline(val product: ProductDomain) : ViewCommand()
        data object Refresh : ViewCommand()
        data class OpenUrl(val url: String) : ViewCommand()
        data object Finish : ViewCommand()
        data object NavigateToLaunchScreen : ViewCommand()
        data class ShowError(@StringRes val msg: Int) : ViewCommand()
    }
}
