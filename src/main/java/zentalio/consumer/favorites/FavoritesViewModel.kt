/*
 * Loads and edits the favorite lessons of one product for the favorites screen. init builds the
 * titled toolbar configuration and calls load. load fetches on the injected dispatcher, maps each
 * post to a FavoriteLessonDomain, and posts Empty or Success carrying that toolbar. The events
 * object turns a tap into an openLesson bundle and a long press into an alert inside the Success
 * state. Confirming the alert removes the favorite and notifies the details-changed use case,
 * which this view model also observes through refreshObserver from construction until onCleared.
 */
package zentalio.consumer.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.favorites.domain.FavoriteLessonDomain
import zentalio.consumer.favorites.domain.FavoriteLessonDomainUseCase
import zentalio.consumer.favorites.repo.FavoritesRepository
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.kajabiapp.R

/** The favorite lessons of the product named by the "product_id" extra. */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val favoriteLessonDomainUseCase: FavoriteLessonDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * With no product_id extra the id is -1, and that value is still passed to the repository.
     */
    private val productId: Long = savedStateHandle.get<Long>("product_id") ?: -1L
    /**
     * Seeded with Loading and an invisible toolbar, so the screen has a state before init runs.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading(ConfigurationInvisible()))
    val viewState: LiveData<ViewState> get() = _viewState

    /** A lesson changed elsewhere (for example unfavorited on its own screen): reload. */
    @JvmField
    val loadingState = MutableLiveData<ViewCommand>()
    private val refreshObserver = FavoritesRefreshObserver(this)
    /**
     * Replaced by init; any state posted before init carries the invisible toolbar.
     */
    private var toolbarConfiguration: Configuration = ConfigurationInvisible()

    init {
        // observeForever has no lifecycle owner, so only the removeObserver in onCleared detaches
        // it. The two calls must stay paired, or the use case keeps this view model reachable
        // after it is cleared.
        detailsChangedUseCase.detailsChanged.observeForever(refreshObserver)
    }

    fun init(screenNavigation: ScreenNavigation) {
        toolbarConfiguration = ConfigurationHomeTitle(screenNavigation, false).apply {
            title = resourceProvider.getStringById(R.string.favorites)
        }
        load()
    }

    fun load() {
        // Results use postValue because this work runs on the injected dispatcher, which may be
        // off the main thread.
        viewModelScope.launch(dispatcher) {
            runCatching {
                favoritesRepository.getFavorites(siteIdUseCase.getSiteId(), productId)
                    .map { favoriteLessonDomainUseCase.createFavoriteLessonDomain(it, productId) }
            }.onSuccess { lessons ->
                _viewState.postValue(
                    if (lessons.isEmpty()) ViewState.Empty(toolbarConfiguration)
                    else ViewState.Success(lessons, null, toolbarConfiguration)
                )
            }.onFailure {
                Logger.logErrorReport("Failed to get favorites [$it]")
                // A failed fetch shows the same Empty state as an empty result; only the log tells
                // them apart.
                _viewState.postValue(ViewState.Empty(toolbarConfiguration))
            }
        }
    }

    private val _openLesson = SingleLiveEvent<LessonDetailsBundle>()
    /** The lesson to open; set on a tap. */
    val openLesson: LiveData<LessonDetailsBundle> get() = _openLesson

    /**
     * Example: confirming the alert for lesson 42 first drops the alert from the Success state,
     * then asks the repository to remove post 42 of this product.
     */
    val events = FavoritesEvents(
        onLessonTapped = { lesson ->
            _openLesson.value = LessonDetailsBundle(
                productId = productId,
                postId = lesson.id,
                postType = lesson.postType,
                publishedState = lesson.categoryPublishedState
            )
        },
        onLessonLongPressed = { lesson -> showAlert(AlertDialogDomain(lesson)) },
        onAlertConfirmed = { lesson -> showAlert(null); removeFavorite(lesson) },
        onAlertDismissed = { showAlert(null) }
    )

    /**
     * Sets value directly, so it must run on the main thread, as UI events do. Outside the Success
     * state there is no alert to show or clear, and the call does nothing.
     */
    private fun showAlert(alert: AlertDialogDomain?) {
        (_viewState.value as? ViewState.Success)?.let { _viewState.value = it.copy(alertDialog = alert) }
    }

    private fun removeFavorite(lesson: FavoriteLessonDomain) {
        viewModelScope.launch(dispatcher) {
            runCatching {
                favoritesRepository.removeFavorite(siteIdUseCase.getSiteId(), productId, lesson.id)
            }.onSuccess {
                detailsChangedUseCase.notifyDetailsChanged()
            }.onFailure {
                // A failed removal is only logged; the list is not reloaded.
                Logger.logErrorReport("Failed to remove favorite [$it]")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        detailsChangedUseCase.detailsChanged.removeObserver(refreshObserver)
    }

    /** The lesson a long press asks to remove from favorites. */
    data class AlertDialogDomain(@JvmField val item: FavoriteLessonDomain)

    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        data class Success(
            val lessons: List<FavoriteLessonDomain>,
            val alertDialog: AlertDialogDomain?,
            val toolbarConfiguration: Configuration
        ) : ViewState()
        data class Empty(val toolbarConfiguration: Configuration) : ViewState()
    }

    sealed class ViewCommand {
        data object Refresh : ViewCommand()
    }
}
