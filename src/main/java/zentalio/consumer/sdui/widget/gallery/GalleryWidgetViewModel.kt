/*
 * Gives gallery widgets the shared action runner and logs image taps.
 */
package zentalio.consumer.sdui.widget.gallery

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.logging.Logger
import zentalio.consumer.sdui.common.ScreenWidgetActionUseCase

@HiltViewModel
class GalleryWidgetViewModel @Inject constructor(
    val actionHandler: ScreenWidgetActionUseCase,
) : ViewModel() {
    /**
     * Writes an info log that names the tapped image's action type.
     */
    fun logTappedEvent(actionType: String) {
        Logger.logInfo("Gallery image tapped, action $actionType")
    }
}
