/*
 * Holds the forced-update screen's button text as state and its exit command as a separate event
 * stream, both observed by ForcedUpdateActivity.
 */
package zentalio.consumer.forcedupdate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.vm.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class ForcedUpdateViewModel
@Inject
constructor(
    resourceProvider: ResourceProvider,
) : ViewModel() {

    val viewCommands = SingleLiveEvent<ViewCommand>()
    val viewState = MutableLiveData<ViewState>()

    sealed class ViewState {
        // CharSequence lets styled text be set on the button as is.
        data class Success(
            val text: CharSequence,
        ) : ViewState()
    }

    sealed class ViewCommand {
        data object Exit : ViewCommand()
    }
}
