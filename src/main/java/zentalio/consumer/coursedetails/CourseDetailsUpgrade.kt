/*
 * Starts the upgrade flow for the product in the current Success state. With no Success state
 * nothing is launched, and an exception thrown by the use case is logged and posted as a generic
 * error command.
 */
package zentalio.consumer.coursedetails

import androidx.lifecycle.viewModelScope
import zentalio.consumer.common.domain.invoke
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.coursedetails.CourseDetailsViewModel.ViewCommand
import kotlinx.coroutines.launch

internal fun CourseDetailsViewModel.onUpgradeClicked(navigation: ScreenNavigation) {
    successState?.let { success ->
        viewModelScope.launch(dispatcher) {
            runCatching {
                upgradeNowUseCase.invoke(success.productId, null, null, navigation)
            }.onFailure {
                Logger.logErrorReport("Failed to initiate upgrade flow [$it]")
                commands.postValue(ViewCommand.ShowError())
            }
        }
    }
}
