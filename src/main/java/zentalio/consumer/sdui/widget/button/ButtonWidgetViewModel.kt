/*
 * Holds what a button widget needs as public fields for the composable side: the action runner,
 * the analytics destination lookup and the analytics object. A tap that has an action runs it
 * through the shared action use case, using the navigation the caller passes in.
 */
package zentalio.consumer.sdui.widget.button

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.common.nav.ScreenNavigation
import zentalio.consumer.common.network.sdui.ScreenWidgetAction
import zentalio.consumer.sdui.common.ScreenWidgetActionUseCase
import zentalio.consumer.sdui.common.WidgetDestinationUseCase
import zentalio.consumer.sdui.widget.video.domain.WidgetsAnalytics

@HiltViewModel
class ButtonWidgetViewModel @Inject constructor(
    val widgetActionHandler: ScreenWidgetActionUseCase,
    val widgetDestinationUseCase: WidgetDestinationUseCase,
    val widgetsAnalytics: WidgetsAnalytics,
) : ViewModel() {
    /** A button without an action does nothing when tapped. */
    fun onSelectDeeplink(screenNavigation: ScreenNavigation, action: ScreenWidgetAction?) {
        // The navigation is passed on each call and not stored, so this model keeps no reference
        // to it.
        action?.let { widgetActionHandler.handle(screenNavigation, it) }
    }
}
