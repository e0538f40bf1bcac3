/*
 * Holds the analytics, destination and action-routing dependencies as public properties and keeps
 * no state of its own; ImageWidget passes it whole to MultiActionCallback.
 */
package zentalio.consumer.sdui.widget.image

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.consumer.sdui.common.ScreenWidgetActionUseCase
import zentalio.consumer.sdui.common.WidgetDestinationUseCase
import zentalio.consumer.sdui.widget.video.domain.WidgetsAnalytics

@HiltViewModel
class ImageWidgetViewModel @Inject constructor(
    val analytics: WidgetsAnalytics,
    val widgetDestinationUseCase: WidgetDestinationUseCase,
    val widgetActionRouter: ScreenWidgetActionUseCase,
) : ViewModel()
