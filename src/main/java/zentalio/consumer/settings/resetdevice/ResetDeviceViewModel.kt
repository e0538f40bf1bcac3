/*
 * Holds the reset screen's dialog state and a stream of one-off commands, plus the repository the
 * activity uses to wipe data.
 */
package zentalio.consumer.settings.resetdevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.consumer.settings.resetdevice.repo.ResetDeviceRepository

@HiltViewModel
class ResetDeviceViewModel @Inject constructor(
    val repository: ResetDeviceRepository
) : ViewModel() {

    /** Success(true) while the confirmation dialog shows. */
    @JvmField
    val viewState = MutableLiveData<ViewState>(ViewState.Success(false))

    /**
     * One-off commands for the activity: either the reset was confirmed or the screen should exit.
     */
    @JvmField
    val viewCommand = SingleLiveEvent<ViewCommand>()

    sealed class ViewState {
        data class Success(val showDialog: Boolean) : ViewState()
    }

    sealed class ViewCommand {
        data object OnResetDeviceConfirmed : ViewCommand()
        data object Exit : ViewCommand()
    }
}
