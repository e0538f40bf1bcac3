/*
 * Drives the course details screen: state holds the current Loading, Empty or Success ViewState,
 * and commands carries actions such as navigation, errors and Refresh. Refresh commands come from
 * the details-changed observer and from the purchase flow started in init. Most handlers read the
 * current Success state and either copy it with a change or emit a command, doing nothing outside
 * Success.
 */
package zentalio.consumer.coursedetails

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.analytics.Event
import zentalio.consumer.common.analytics.learning.LearningAnalytics
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.common.domain.UpgradeNowUseCase
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationSearchUpdatesFavorites
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.coursedetails.domain.CategoryDomain
import zentalio.consumer.coursedetails.domain.CourseDetailsDomain
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.coursedetails.domain.CourseDetailsDomainUseCase
import zentalio.consumer.coursedetails.domain.ToggleMaxLinesUseCase
import zentalio.consumer.coursedetails.domain.ToggleReadMoreOrLessUseCase
import zentalio.consumer.coursedetails.progress.ProgressFlagsLocalDataSource
import zentalio.consumer.coursedetails.repo.CourseDetailsRepository
import zentalio.consumer.iap.PurchaseWasMadeUseCase
import zentalio.consumer.lessondetails.domain.LastPlayedLessonTracker
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle
import zentalio.consumer.library.coaching.repo.DetailsChangedUseCase
import zentalio.kajabiapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Dependencies that the extension functions in this package read are public vals; the rest stay
 * private.
 */
@HiltViewModel
class CourseDetailsViewModel @Inject constructor(
    val courseDetailsRepository: CourseDetailsRepository,
    val courseDetailsDomainUseCase: CourseDetailsDomainUseCase,
    val siteIdUseCase: SiteIdUseCase,
    private val toggleMaxLinesUseCase: ToggleMaxLinesUseCase,
    private val toggleReadMoreOrLessUseCase: ToggleReadMoreOrLessUseCase,
    private val detailsChangedUseCase: DetailsChangedUseCase,
    val resourceProvider: ResourceProvider,
    val progressFlagsRepo: ProgressFlagsLocalDataSource,
    val lastPlayedLessonTracker: LastPlayedLessonTracker,
    learningAnalytics: LearningAnalytics,
    val upgradeNowUseCase: UpgradeNowUseCase,
    private val purchaseWasMadeUseCase: PurchaseWasMadeUseCase,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Written with postValue from background work and with value from UI callbacks, so the setters
     * below assume the main thread.
     */
    val state = MutableLiveData<ViewState>()
    val commands = SingleLiveEvent<ViewCommand>()

    /**
     * Kept in a field so the same instance can be removed in onCleared; the emitted Int is
     * ignored.
     */
    private val detailsChangedObserver = Observer<Int> { commands.postValue(ViewCommand.Refresh) }

    init {
        // observeForever is not tied to a lifecycle, so without the removal in onCleared this view
        // model would stay referenced after it is cleared.
        detailsChangedUseCase.detailsChanged.observeForever(detailsChangedObserver)

        // Collection runs until viewModelScope is cancelled when the view model is cleared, and
        // every purchase emission becomes a Refresh command.
        viewModelScope.launch(dispatcher) {
            purchaseWasMadeUseCase.purchaseFlow.collect(CourseDetailsRefreshCollector(this@CourseDetailsViewModel))
        }

        detailsChangedUseCase.notifyDetailsChanged()

        learningAnalytics.analytics.trackEvent(Event.COURSE_VISITED, null)
    }

    /**
     * Reading this while the state is Loading, Empty or not yet set writes an error report each
     * time, so handlers that return early here still log.
     */
    val successState: ViewState.Success?
        get() = state.value as? ViewState.Success ?: run {
            Logger.logErrorReport("no domain data: not in success state")
            null
        }

    override fun onCleared() {
        super.onCleared()
        detailsChangedUseCase.detailsChanged.removeObserver(detailsChangedObserver)
    }

    sealed class ViewCommand {
        data object Refresh : ViewCommand()
        /**
         * Without an argument, the message is the generic something_went_wrong string.
         */
        data class ShowError(@StringRes val msg: Int = R.string.something_went_wrong) : ViewCommand()
        data class OnModuleClicked(val categoryId: Long) : ViewCommand()
        data class OnLessonClicked(val bundle: LessonDetailsBundle) : ViewCommand()
        data class OnLockingPostClicked(val bundle: LessonDetailsBundle) : ViewCommand()
    }

    sealed class ViewState {
        data class Loading(val toolbarConfiguration: ConfigurationInvisible) : ViewState()
        data class Empty(val toolbarConfiguration: ConfigurationSearchUpdatesFavorites) : ViewState()
        /**
         * Unlike Empty, Success accepts any toolbar Configuration; snackBarDomain and
         * showUpNextModal default to null and false.
         */
        data class Success(
            val courseDetails: CourseDetailsDomain,
            val productId: Long,
            val toolbarConfiguration: Configuration,
            val snackBarDomain: Any? = null,
            val expandableText: ExpandableText,
            val showUpNextModal: Boolean = false,
        ) : ViewState()
    }

    /** Read more and read less swap the description between a few lines and all of it. */
    fun onReadMoreOrLessClicked() {
        val success = successState ?: return
        val text = success.expandableText
        // The label and the line limit are toggled in one copy, so observers see a single new
        // state rather than two.
        state.value = success.copy(
            expandableText = text.copy(
                readMoreOrLess = toggleReadMoreOrLessUseCase.toggle(text.readMoreOrLess),
                maxLines = toggleMaxLinesUseCase.toggle(text.maxLines),
            )
        )
    }

    /** Keeps whether the description fits in its lines, which decides if read more is offered. */
    fun onTextLayout(lineCount: Int) {
        val success = successState ?: return
        val text = success.expandableText
        // Only the first measurement is kept: with maxLines at its initial 3, a first layout of 2
        // lines stores true (2 < 3). Later layouts, even after expanding, return here.
        if (text.isFirstMeasuredLineCountLessThanMaxLines != null) return
        state.value = success.copy(expandableText = text.copy(isFirstMeasuredLineCountLessThanMaxLines = lineCount < text.maxLines))
    }

    fun onModuleClicked(category: CategoryDomain) {
        // Locked modules are ignored without emitting anything.
        if (category.isUnlocked) commands.value = ViewCommand.OnModuleClicked(category.id)
    }

    fun onUpNextModalDismissed() {
        successState?.let { state.value = it.copy(showUpNextModal = false) }
    }

    fun onLockingPostClicked(lockingPost: LockingPost) {
        // Needs no Success state; the bundle points at the locking post's target product and post,
        // not at the course shown.
        commands.value = ViewCommand.OnLockingPostClicked(
            LessonDetailsBundle(lockingPost.targetProductId, lockingPost.targetPostId, lockingPost.targetPostType, lockingPost.targetPublishedState)
        )
    }

    fun onLastPlayedLessonClicked(lesson: LastPlayedLessonDomain) {
        // The lesson opens within the product from the current Success state; with no Success
        // state nothing is emitted.
        val productId = successState?.productId ?: return
        commands.value = ViewCommand.OnLessonClicked(
            LessonDetailsBundle(productId, lesson.lessonId, lesson.postType, lesson.publishedState, lesson.categoryId)
        )
    }

    companion object {
        val LOADING = ViewState.Loading(ConfigurationInvisible())
        /**
         * Starting line limit, also compared with the first measured line count in onTextLayout.
         */
        const val COLLAPSED_LINES = 3
    }
}
