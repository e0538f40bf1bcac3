package zentalio.consumer.sdui.widget.button

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.sdui.common.ScreenWidgetActionUseCase

@HiltViewModel
class ButtonWidgetViewModel @Inject constructor(
    private val actionUseCase: ScreenWidgetActionUseCase,
) : ViewModel() {
    /** A button without an action does nothing when tapped. */
    fun onSelectDeeplink(screenNavigation: ScreenNavigation, action: ScreenWidgetAction?) {
        action?.let { actionUseCase.handle(screenNavigation, it) }
    }
}
