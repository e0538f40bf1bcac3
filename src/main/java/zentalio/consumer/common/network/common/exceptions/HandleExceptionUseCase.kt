/*
 * Turns a failure into UI feedback. A ForbiddenException posts a LogOut command, and any other
 * throwable posts an Error view state carrying a generic localized message.
 */
package zentalio.consumer.common.network.common.exceptions

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import zentalio.consumer.common.resource.ResourceProvider
import zentalio.consumer.common.vm.BaseViewCommand
import zentalio.consumer.common.vm.BaseViewState
import zentalio.consumer.common.vm.Error
import zentalio.consumer.common.vm.LogOut
import zentalio.consumer.common.vm.SingleLiveEvent
import zentalio.kajabiapp.R

class HandleExceptionUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    operator fun invoke(
        it: Throwable,
        viewCommand: SingleLiveEvent<BaseViewCommand>,
        viewState: MutableLiveData<BaseViewState>
    ) {
        // Both branches use postValue, so this may be called off the main thread. Exactly one of
        // the two LiveData gets a value per call.
        when (it) {
            is ForbiddenException -> viewCommand.postValue(LogOut)
            else -> viewState.postValue(Error(resourceProvider.getStringById(R.string.oops_something_went_wrong)))
        }

    }
}
