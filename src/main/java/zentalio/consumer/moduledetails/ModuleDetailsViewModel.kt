/*
 * Drives the module details screen. A module either arrives ready-made through loadModule or is
 * fetched on the injected dispatcher by getModuleDetails, and both paths build their Success state
 * in success(), which needs productId set first. viewState feeds the screen, while one-shot
 * actions go out through viewCommands, including a Refresh whenever the shared change counter
 * moves.
 */
package zentalio.consumer.moduledetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.coursedetails.domain.ToggleReadMoreOrLessUseCase
import zentalio.consumer.lessondetails.domain.LastPlayedLessonTracker
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.consumer.moduledetails.domain.LessonClickedDomain
import zentalio.consumer.moduledetails.domain.ModuleDetailsBundle
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomainUseCase
import zentalio.consumer.moduledetails.repo.ModuleDetailsRepository
import zentalio.kajabiapp.R

/** Loads one module of a course (by id, or as handed over) and the course's last played lesson. */
@HiltViewModel
class ModuleDetailsViewModel @Inject constructor(
    private val moduleDetailsRepository: ModuleDetailsRepository,
    private val moduleDetailsDomainUseCase: ModuleDetailsDomainUseCase,
    private val lastPlayedLessonTracker: LastPlayedLessonTracker,
    private val siteIdUseCase: SiteIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    val toggleReadMoreOrLessUseCase: ToggleReadMoreOrLessUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Loading and Empty carry only the toolbar; Success also keeps the time at which it was built.
     */
    sealed class ViewState {
        data class Loading(val toolbarConfiguration: Configuration) : ViewState()
        data class Empty(val toolbarConfiguration: Configuration) : ViewState()
        data class Success(
            val module: ModuleDetailsDomain,
            val lastPlayedLesson: LastPlayedLessonDomain?,
            val timestamp: Long,
            val toolbarConfiguration: Configuration,
            val expandableText: ExpandableText,
        ) : ViewState()
    }

    sealed class ViewCommand {
        data class OnLessonClicked(val lesson: LessonClickedDomain) : ViewCommand()
        data class OnModuleClicked(val module: ModuleDetailsDomain) : ViewCommand()
        data class OnLockingPostClicked(val lockingPost: LockingPost) : ViewCommand()
        data object Refresh : ViewCommand()
        data object ShowError : ViewCommand()
        data object Exit : ViewCommand()
    }

    /**
     * Starts in Loading with an invisible toolbar, so no title shows until a module or an empty
     * result arrives.
     */
    val viewState = MutableLiveData<ViewState>(ViewState.Loading(ConfigurationInvisible()))
    val viewCommands = SingleLiveEvent<ViewCommand>()

    /**
     * A lesson changed elsewhere (completed, progress saved): the module is loaded again. The change
     * count already there when this screen opened is not a new change.
     */
    private val changesAtStart = detailsChangedUseCase.detailsChanged.value
    /**
     * For example, if changesAtStart is 3, observeForever delivers the current 3 at once and
     * nothing happens, while a later 4 posts Refresh. changesAtStart is declared above this
     * observer and the init block, so it is already set when that first value arrives.
     */
    private val detailsChangedObserver = Observer<Int> { if (it != changesAtStart) viewCommands.postValue(ViewCommand.Refresh) }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        detailsChangedUseCase.detailsChanged.observeForever(detailsChangedObserver)
    }

    override fun onCleared() {
        super.onCleared()
        detailsChangedUseCase.detailsChanged.removeObserver(detailsChangedObserver)
    }
    /**
     * Stays -1 until a load sets it; lesson clicks and the last played lookup read it.
     */
    var productId: Long = -1L
        private set

    fun currentSuccessState(): ViewState.Success? = viewState.value as? ViewState.Success

    /** Shows a module that was already loaded, such as a sub-module tapped on the module screen. */
    fun loadModule(screenNavigation: ScreenNavigation, productId: Long, module: ModuleDetailsDomain) {
        this.productId = productId
        // setValue runs on the calling thread, so this must be called on the main thread.
        viewState.value = success(screenNavigation, module)
    }

    fun getModuleDetails(screenNavigation: ScreenNavigation, bundle: ModuleDetailsBundle) {
        productId = bundle.productId
        // Without a category id nothing is fetched and the state stays as it was, though productId
        // is still updated.
        val categoryId = bundle.categoryId ?: return
        // The work runs on the injected dispatcher, which is why postValue is used below instead
        // of value.
        viewModelScope.launch(dispatcher) {
            runCatching {
                // A null repository answer becomes an Empty state with a blank title. A missing
                // courseId falls back to productId, so productId 42 with no courseId passes 42
                // twice.
                moduleDetailsRepository.getModuleDetails(siteIdUseCase.getSiteId(), bundle.productId, categoryId)
                    ?.let { moduleDetailsDomainUseCase.mapToDomain(it, bundle.productId, bundle.courseId ?: bundle.productId) }
            }.onSuccess { module ->
                viewState.postValue(module?.let { success(screenNavigation, it) } ?: ViewState.Empty(toolbar(screenNavigation, "")))
            }.onFailure {
                // Any exception from the repository or the mapping ends here, and the error
                // command is posted before the Empty state.
                Logger.logErrorReport("Failed to get module details [$it]")
                viewCommands.postValue(ViewCommand.ShowError)
                viewState.postValue(ViewState.Empty(toolbar(screenNavigation, "")))
            }
        }
    }

    fun onLessonClicked(lesson: zentalio.consumer.moduledetails.domain.ModuleDetailsLessonDomain) {
        // Taps before a Success state are ignored; the module's id goes into the clicked lesson's
        // category slot.
        val module = currentSuccessState()?.module ?: return
        viewCommands.value = ViewCommand.OnLessonClicked(
            LessonClickedDomain(productId, lesson.id, lesson.postType, lesson.categoryPublishedState, module.id)
        )
    }

    /** Read more and read less swap the description between a few lines and all of it. */
    fun onReadMoreOrLessClicked() {
        val success = currentSuccessState() ?: return
        val text = success.expandableText
        // For example, maxLines 5 means collapsed, so it becomes Int.MAX_VALUE and the label
        // toggles; Int.MAX_VALUE goes back to COLLAPSED_LINES.
        val expand = text.maxLines != Int.MAX_VALUE
        viewState.value = success.copy(
            expandableText = text.copy(
                readMoreOrLess = toggleReadMoreOrLessUseCase.toggle(text.readMoreOrLess),
                maxLines = if (expand) Int.MAX_VALUE else COLLAPSED_LINES,
            )
        )
    }

    /**
     * Each call starts collapsed with the read more label, so a reload also collapses an expanded
     * description.
     */
    private fun success(screenNavigation: ScreenNavigation, module: ModuleDetailsDomain) = ViewState.Success(
        module = module,
        lastPlayedLesson = lastPlayedLessonTracker.lastPlayedLessonFor(productId),
        timestamp = System.currentTimeMillis(),
        toolbarConfiguration = toolbar(screenNavigation, module.title),
        expandableText = ExpandableText(resourceProvider.getStringById(R.string.read_more), COLLAPSED_LINES),
    )

    private fun toolbar(screenNavigation: ScreenNavigation, title: String) =
        ConfigurationHomeTitle(navigation = screenNavigation, launchHome = false).apply {
            this.title = title
            // Home is not launched; a home click sends Exit instead.
            onHomeClick = { viewCommands.value = ViewCommand.Exit }
        }

    private companion object {
        const val COLLAPSED_LINES = 5
    }
}
