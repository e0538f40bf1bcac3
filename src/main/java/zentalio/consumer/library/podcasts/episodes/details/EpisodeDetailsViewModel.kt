/*
 * Loads one episode and keeps the screen's state as ViewState: Loading until init's request
 * succeeds, then Success with the episode, the toolbar setup and an optional transcript sheet. A
 * failure leaves the state at Loading and goes out once as a ShowError command. Transcript clicks
 * fetch the text into Success's sheet, and dismissal clears it; both do nothing while the state is
 * Loading.
 */
package zentalio.consumer.library.podcasts.episodes.details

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
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationHomeTitle
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain
import zentalio.consumer.library.podcasts.episodes.details.repo.EpisodeDetailsRepository

/** Loads one episode (extras podcast_id, episode_id, auto_play) and its transcript sheet. */
@HiltViewModel
class EpisodeDetailsViewModel @Inject constructor(
    private val repository: EpisodeDetailsRepository,
    private val siteIdUseCase: SiteIdUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * SavedStateHandle carries the launching intent's extras. A missing id becomes -1 and a
     * missing auto_play means false; all three are read once, when the view model is built.
     */
    private val podcastId: Long = savedStateHandle.get<Long>("podcast_id") ?: -1L
    private val episodeId: Long = savedStateHandle.get<Long>("episode_id") ?: -1L
    private val autoPlay: Boolean = savedStateHandle.get<Boolean>("auto_play") ?: false

    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> get() = _viewState
    /**
     * Errors travel here rather than in viewState, so a failed transcript fetch leaves the loaded
     * state untouched.
     */
    val viewCommand = SingleLiveEvent<ViewCommand>()

    fun init(screenNavigation: ScreenNavigation) {
        // The work runs on the injected dispatcher, so results go out with postValue, which
        // delivers them on the main thread.
        viewModelScope.launch(dispatcher) {
            // runCatching sends any exception from the site id lookup, the request or the mapping
            // to the failure branch.
            runCatching { repository.getEpisode(siteIdUseCase.getSiteId(), podcastId, episodeId) }
                .onSuccess { episode ->
                    val toolbar = ConfigurationHomeTitle(screenNavigation, false).apply { title = episode.title }
                    _viewState.postValue(ViewState.Success(episode, null, autoPlay, toolbar))
                }
                .onFailure {
                    Logger.logErrorReport("Failed to load episode $episodeId - $it")
                    // A throwable without a message yields an empty string.
                    viewCommand.postValue(ViewCommand.ShowError(it.message.orEmpty()))
                }
        }
    }

    fun onEpisodeTranscriptClicked(transcriptUrl: String) {
        // This Success snapshot is taken before the request, and the new state is a copy of it.
        // Episode, auto-play flag and toolbar stay as they were, and any open sheet is replaced by
        // the new transcript.
        val success = _viewState.value as? ViewState.Success ?: return
        viewModelScope.launch(dispatcher) {
            runCatching { repository.getTranscript(transcriptUrl) }
                .onSuccess { _viewState.postValue(success.copy(bottomSheet = BottomSheet.EpisodeTranscript(it))) }
                .onFailure { viewCommand.postValue(ViewCommand.ShowError(it.message.orEmpty())) }
        }
    }

    fun onBottomSheetDismissed() {
        val success = _viewState.value as? ViewState.Success ?: return
        // setValue must run on the main thread, which a UI callback satisfies. When no sheet is
        // open, the state is left alone, so nothing is emitted.
        if (success.bottomSheet != null) _viewState.value = success.copy(bottomSheet = null)
    }

    sealed class BottomSheet {
        data class EpisodeTranscript(val transcript: String) : BottomSheet()
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(
            val podcastEpisode: PodcastEpisodeDomain,
            val bottomSheet: BottomSheet?,
            val shouldAutoPlay: Boolean,
            val toolbarConfiguration: Configuration?
        ) : ViewState()
    }

    sealed class ViewCommand {
        data class ShowError(val message: String) : ViewCommand()
    }
}

/** The episode frame's transcript link ([EpisodeDetailsEvents.transcriptClicked]): opens or refreshes the transcript sheet. */
fun togglePlay(viewModel: EpisodeDetailsViewModel, transcriptUrl: String) = viewModel.onEpisodeTranscriptClicked(transcriptUrl)
