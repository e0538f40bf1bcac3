/*
 * Loads one podcast for the current site on the injected dispatcher and turns it into a Success
 * state holding the podcast, its episodes and its sorted season numbers. The click handlers then
 * build new states from the current Success by copy: they toggle the description and the season
 * list and set the chosen season. onEpisodeClicked emits a one-shot OpenEpisode command. Until the
 * load has posted Success, these handlers do nothing.
 */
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
import zentalio.consumer.library.podcasts.details.repo.PodcastDetailsService
import zentalio.consumer.library.podcasts.domain.PodcastDomain
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain
import zentalio.consumer.library.podcasts.episodes.details.repo.toDomain

/** One podcast (extra podcast_id): its description and episodes, one season at a time where it has seasons. */
@HiltViewModel
class PodcastDetailsViewModel @Inject constructor(
    private val service: PodcastDetailsService,
    private val siteIdUseCase: SiteIdUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * With no podcast_id in the saved state, the request goes out with -1 and its result decides
     * between Success and Error.
     */
    private val podcastId: Long = savedStateHandle.get<Long>("podcast_id") ?: -1L

    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewCommand = SingleLiveEvent<ViewCommand>()

    init {
        viewModelScope.launch(dispatcher) {
            runCatching { service.getPodcast(siteIdUseCase.getSiteId(), podcastId).data }
                .onSuccess { podcast ->
                    val episodes = podcast.episodes.orEmpty().map { it.toDomain(podcast.id) }
                    // Nulls are dropped, duplicates removed and the rest sorted ascending. For
                    // example, episodes in seasons 2, none, 1 and 2 give [1, 2], and season 1 is
                    // picked first. With no numbered episodes the list is empty and selectedSeason
                    // is null.
                    val seasons = episodes.mapNotNull { it.seasonNumber }.distinct().sorted()
                    viewState.postValue(
                        ViewState.Success(
                            PodcastDomain(podcast.id, podcast.title, podcast.author, podcast.imageUrl),
                            podcast.description, podcast.showType, episodes, seasons, seasons.firstOrNull(),
                            showSeasons = false, showFullDescription = false
                        )
                    )
                }
                .onFailure {
                    Logger.logErrorReport("Failed to get podcast $podcastId [$it]")
                    viewState.postValue(ViewState.Error)
                }
        }
    }

    /**
     * Set with value, so this runs on the main thread. Nothing resets the flag, so the read-more
     * link stays gone once the description is expanded.
     */
    fun onReadMoreClicked() {
        (viewState.value as? ViewState.Success)?.let { viewState.value = it.copy(showFullDescription = true) }
    }

    /** The season picker opens or closes the list of seasons. */
    fun onSeasonPickerClicked() {
        (viewState.value as? ViewState.Success)?.let { viewState.value = it.copy(showSeasons = !it.showSeasons) }
    }

    /** A picked season's episodes are listed, and the list of seasons closes. */
    fun onSeasonSelected(season: Int) {
        (viewState.value as? ViewState.Success)?.let { viewState.value = it.copy(selectedSeason = season, showSeasons = false) }
    }

    fun onEpisodeClicked(episodeId: Long) {
        // Without a Success state there is no podcast id or show type to pass, so the click is
        // dropped.
        val success = viewState.value as? ViewState.Success ?: return
        viewCommand.value = ViewCommand.OpenEpisode(success.podcast.id, episodeId, success.showType)
    }

    sealed class ViewState {
        data object Loading : ViewState()
        /**
         * Holds everything the screen shows. Handlers replace it with copies, so episodes and
         * seasons stay as loaded and only the selection and the two flags change.
         */
        data class Success(
            val podcast: PodcastDomain,
            val description: String?,
            val showType: String?,
            val episodes: List<PodcastEpisodeDomain>,
            val seasons: List<Int>,
            val selectedSeason: Int?,
            val showSeasons: Boolean,
            val showFullDescription: Boolean
        ) : ViewState() {
            /** The episodes of the picked season; all of them for a podcast without seasons. */
            val seasonEpisodes: List<PodcastEpisodeDomain>
                get() = if (selectedSeason == null) episodes else episodes.filter { it.seasonNumber == selectedSeason }
        }
        data object Error : ViewState()
    }

    sealed class ViewCommand {
        data class OpenEpisode(val podcastId: Long, val episodeId: Long, val showType: String?) : ViewCommand()
    }
}
