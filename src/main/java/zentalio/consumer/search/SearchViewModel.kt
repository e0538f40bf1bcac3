/*
 * Drives lesson search over one LiveData of view states. init must run first: it builds the titled
 * toolbar that every later state carries and replaces the initial Loading state with an empty
 * result. Each onSearch cancels the previous job, keeps the old results on screen under the new
 * query, and runs the search on the injected dispatcher. That search posts Success or Empty. Found
 * lessons are remembered with their product, so onLessonClicked can build a LessonDetailsBundle
 * and emit it as an OpenLesson callback.
 */
package zentalio.consumer.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.lessondetails.data.PostType
import zentalio.consumer.common.network.lessondetails.data.PublishedState
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.search.domain.SearchLessonDomain
import zentalio.consumer.search.domain.SearchLessonDomainUseCase
import zentalio.consumer.search.repo.SearchRepository
import zentalio.kajabiapp.R

/**
 * Searches the lessons of the product named by the "product_id" extra, or of every course of
 * the site when there is none.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchLessonDomainUseCase: SearchLessonDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing, zero or negative product_id becomes null, which means every course of the site is
     * searched.
     */
    private val productId: Long? = savedStateHandle.get<Long>(PRODUCT_ID)?.takeIf { it > 0 }
    /**
     * Starts from the shared initial Loading state until init runs.
     */
    private val _viewState = MutableLiveData<ViewState>(initialViewState)
    val viewState: LiveData<ViewState> get() = _viewState
    val viewStateLiveData: MutableLiveData<ViewState> get() = _viewState
    val callbackEvent = SingleLiveEvent<Callback>()

    /**
     * Stays invisible until init sets the titled configuration; each state built afterwards copies
     * whichever one is current.
     */
    private var toolbarConfiguration: Configuration = ConfigurationInvisible()
    /** The product each shown lesson belongs to. */
    private var productOfLesson: Map<Long, Long> = emptyMap()
    /**
     * Kept so the next query, blank or not, can cancel a search still in flight.
     */
    private var searchJob: Job? = null

    /**
     * Call before onSearch, or the states it builds carry the invisible toolbar.
     */
    fun init(screenNavigation: ScreenNavigation) {
        toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply {
            title = resourceProvider.getStringById(R.string.search)
        }
        _viewState.value = ViewState.Success(emptyList(), "", toolbarConfiguration)
    }

    /** A blank query clears the results; a new query cancels the one still running. */
    fun onSearch(query: String) {
        // Cancels first, so even a blank query stops an earlier search.
        searchJob?.cancel()
        if (query.isBlank()) {
            // Whitespace-only counts as blank: "  " clears the results and keeps the query text as
            // typed.
            _viewState.value = ViewState.Success(emptyList(), query, toolbarConfiguration)
            return
        }
        // No Loading state while searching: the previous results stay with the new query. They are
        // empty if the current state is not Success.
        _viewState.value = ViewState.Success(currentResults(), query, toolbarConfiguration)
        // Runs on the injected dispatcher, so results are posted with postValue rather than set.
        searchJob = viewModelScope.launch(dispatcher) {
            runCatching {
                // Both the site id and, below, the product list are fetched fresh on every search.
                val siteId = siteIdUseCase.getSiteId()
                // A known product is searched alone. Otherwise the repository supplies the site's
                // course ids.
                val productIds = productId?.let { listOf(it) } ?: searchRepository.getCourseIds(siteId)
                // Products are searched one after another, and each lesson is paired with the
                // product it came from. For example, courses 3 and 7 give two requests, with
                // lessons from 3 tagged 3. Any one failure fails the whole search.
                productIds.flatMap { id ->
                    searchRepository.searchLessons(siteId, id, query).map { it to id }
                }
            }.onSuccess { found ->
                productOfLesson = found.associate { (post, id) -> post.id to id }
                // The map set just above keeps the last product for a lesson id found in more than
                // one product.
                val results = found.map { (post, id) -> searchLessonDomainUseCase.toSearchLessonDomain(post, id) }
                // No matches gives Empty, which carries no query; otherwise the found results go
                // out with the query.
                _viewState.postValue(
                    if (results.isEmpty()) ViewState.Empty(toolbarConfiguration)
                    else ViewState.Success(results, query, toolbarConfiguration)
                )
            }.onFailure {
                // runCatching also catches cancellation, so it is rethrown to end a cancelled job
                // instead of posting Empty.
                if (it is CancellationException) throw it
                // Any other error is logged and shown the same as no results.
                Logger.logErrorReport("Failed to search lessons [$it]")
                _viewState.postValue(ViewState.Empty(toolbarConfiguration))
            }
        }
    }

    /** postType and publishedState are the server names of the lesson's kind and state. */
    fun onLessonClicked(lessonId: Long, postType: String?, publishedState: String?) {
        // A lesson with no known product is ignored and no callback is sent.
        val lessonProductId = productIdOf(lessonId) ?: return
        // An unmatched or null postType becomes PostType.UNKNOWN. publishedState is matched
        // against the enum names ignoring case, else it becomes UNKNOWN.
        callbackEvent.value = Callback.OpenLesson(
            LessonDetailsBundle(
                productId = lessonProductId,
                postId = lessonId,
                postType = PostType.entries.firstOrNull { it.serverName == postType } ?: PostType.UNKNOWN,
                publishedState = PublishedState.entries.firstOrNull { it.name.equals(publishedState, true) }
                    ?: PublishedState.UNKNOWN
            )
        )
    }

    /** The product the lesson was found in, else the searched product; null when neither is known. */
    fun productIdOf(lessonId: Long): Long? = productOfLesson[lessonId] ?: productId

    /**
     * Null while the state is Loading or Empty.
     */
    fun currentSuccessState(): ViewState.Success? = _viewState.value as? ViewState.Success

    private fun currentResults(): List<SearchLessonDomain> = currentSuccessState()?.results.orEmpty()

    /**
     * Loading appears only as the initial state; Success keeps the query, Empty does not.
     */
    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        data class Success(
            val results: List<SearchLessonDomain>,
            val searchQuery: String,
            val toolbarConfiguration: Configuration
        ) : ViewState()
        data class Empty(val toolbarConfiguration: Configuration) : ViewState()
    }

    sealed class ViewCommand {
        data object ShowError : ViewCommand()
        data class OnLessonClicked(val lessonId: Long, val postType: PostType, val publishedState: PublishedState) : ViewCommand()
        data class OnSearchQueryChanged(val query: String) : ViewCommand()
    }

    sealed class Callback {
        data class OpenLesson(val bundle: LessonDetailsBundle) : Callback()
    }

    companion object {
        private const val PRODUCT_ID = "product_id"
        /**
         * One shared Loading instance with a hidden toolbar, used before init.
         */
        val initialViewState: ViewState = ViewState.Loading(ConfigurationInvisible())
    }
}
