package zentalio.consumer.library.podcasts.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.podcasts.details.repo.PodcastDetailsResponse
import zentalio.consumer.library.podcasts.details.repo.PodcastDetailsService

/** One podcast (extra podcast_id): its description and episodes. */
@HiltViewModel
class PodcastDetailsViewModel @Inject constructor(
    private val service: PodcastDetailsService,
    private val siteIdUseCase: SiteIdUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val podcastId: Long = savedStateHandle.get<Long>("podcast_id") ?: -1L

    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewCommand = SingleLiveEvent<ViewCommand>()

    init {
        viewModelScope.launch(dispatcher) {
            runCatching { service.getPodcast(siteIdUseCase.getSiteId(), podcastId).data }
                .onSuccess { viewState.postValue(ViewState.Success(it, false)) }
                .onFailure {
                    Logger.logErrorReport("Failed to get podcast $podcastId [$it]")
                    viewState.postValue(ViewState.Error)
                }
        }
    }

    fun onReadMoreClicked() {
        (viewState.value as? ViewState.Success)?.let { viewState.value = it.copy(showFullDescription = true) }
    }

    fun onEpisodeClicked(episodeId: Long) {
        val podcast = (viewState.value as? ViewState.Success)?.podcast ?: return
        viewCommand.value = ViewCommand.OpenEpisode(podcast.id, episodeId, podcast.showType)
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(val podcast: PodcastDetailsResponse.Podcast, val showFullDescription: Boolean) : ViewState()
        data object Error : ViewState()
    }

    sealed class ViewCommand {
        data class OpenEpisode(val podcastId: Long, val episodeId: Long, val showType: String?) : ViewCommand()
    }
}
