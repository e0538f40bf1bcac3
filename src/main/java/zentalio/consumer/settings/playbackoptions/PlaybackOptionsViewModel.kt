/*
 * Holds the playback screen's view state, built once from the stored preferences when the view
 * model is created.
 */
package zentalio.consumer.settings.playbackoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsDomain
import zentalio.consumer.settings.playbackoptions.domain.PlaybackOptionsPersistenceUseCase

@HiltViewModel
class PlaybackOptionsViewModel @Inject constructor(
    @JvmField val repository: PlaybackOptionsPersistenceUseCase
) : ViewModel() {

    /**
     * With nothing stored, the use case's defaults give Success(continuousPlayback = false,
     * autoplay = true).
     */
    @JvmField
    val viewState = MutableLiveData<ViewState>(
        ViewState.Success(PlaybackOptionsDomain(repository.isContinuousPlayback(), repository.isAutoplayEnabled()))
    )

    /**
     * Null when the current value is not a Success.
     */
    fun currentSuccessState(): ViewState.Success? = viewState.value as? ViewState.Success

    sealed class ViewState {
        data class Success(@JvmField val domain: PlaybackOptionsDomain) : ViewState()
    }
}
