/*
 * Loads the site's podcasts on the injected dispatcher and publishes the outcome as a ViewState
 * through LiveData, starting at Loading. Taps are passed on as one-shot ViewCommands.
 */
package zentalio.consumer.library.podcasts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.site.access.SiteIdUseCase
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.library.podcasts.domain.PodcastDomain
import zentalio.consumer.library.podcasts.domain.PodcastsDomain
import zentalio.consumer.library.podcasts.domain.PodcastsDomainUseCase
import zentalio.consumer.library.podcasts.repo.PodcastsRepository

/**
 * The library's podcasts tab.
 */
@HiltViewModel
class PodcastsViewModel @Inject constructor(
    private val podcastsRepository: PodcastsRepository,
    private val podcastsDomainUseCase: PodcastsDomainUseCase,
    private val siteIdUseCase: SiteIdUseCase,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(val domain: PodcastsDomain) : ViewState()
        data object Empty : ViewState()
        data object Error : ViewState()
    }

    sealed class ViewCommand {
        data class OnPodcastClicked(val podcastDomain: PodcastDomain) : ViewCommand()
    }

    /**
     * Starting at Loading, the screen shows its loading screen until the first load posts Success,
     * Empty or Error.
     */
    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewCommand = SingleLiveEvent<ViewCommand>()

    init {
        loadPodcasts()
    }

    /**
     * Calling this again launches another load without going back to Loading, so the old state
     * stays on screen until the new result is posted.
     */
    fun loadPodcasts() {
        viewModelScope.launch(dispatcher) {
            runCatching {
                podcastsDomainUseCase(podcastsRepository.getPodcasts(siteIdUseCase.getSiteId()))
            }.onSuccess {
                // An empty list becomes Empty, so Success here always holds at least one podcast.
                // postValue is used because this block runs on the injected dispatcher.
                viewState.postValue(if (it.data.isEmpty()) ViewState.Empty else ViewState.Success(it))
            }.onFailure {
                Logger.logErrorReport("Failed to get podcasts [$it]")
                viewState.postValue(ViewState.Error)
            }
        }
    }

    fun onPodcastClicked(podcast: PodcastDomain) {
        // Set with value, so this must run on the main thread, as a click handler does.
        viewCommand.value = ViewCommand.OnPodcastClicked(podcast)
    }
}
